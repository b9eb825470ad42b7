/*
 * Retrofit interface with three generic calls whose target path is supplied per call. Each returns
 * the raw body wrapped in Response, so non-2xx replies arrive as values rather than exceptions.
 */
package app.net

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
    /**
     * The path is inserted unescaped, so slashes in url stay as path separators.
     */
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("{path}")
    suspend fun postFormData(
        @Path(value = "path", encoded = true) url: String,
        @FieldMap map: Map<String, String>? = emptyMap(),
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Response<ResponseBody>

    @POST("{path}")
    suspend fun postBody(
        @Path(value = "path", encoded = true) url: String,
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Response<ResponseBody>

    @JvmSuppressWildcards
    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap map: Map<String, String>? = emptyMap(),
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Response<ResponseBody>
}
