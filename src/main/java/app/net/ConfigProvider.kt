/*
 * Each adUnitApi call builds a new Retrofit on the ad server URL, sharing the single OkHttpClient.
 */
package app.net

class ConfigProvider {
    fun adUnitApi(): AdUnitApi = genRetrofitClient(ApiConfig.adBaseUrl).create(AdUnitApi::class.java)
}
