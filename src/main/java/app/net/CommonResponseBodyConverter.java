/*
 * Converts a response body into T in one of two modes. In raw mode the data adapter reads the
 * stream directly. Otherwise the body is read once as a JSON value and matched against an
 * AhzyCommonResponse envelope, and only its data is adapted when the code is 200. Failures surface
 * as exceptions from RetrofitExceptionFactory, and the body is closed on every exit.
 */
package app.net;

import com.welsalia.base.net.CommonResponse;
import com.welsalia.base.net.exception.RetrofitException;
import com.welsalia.common.net.AhzyCommonResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.event.ResponseExceptionEvent;

import error.RetrofitExceptionFactory;

import org.greenrobot.eventbus.EventBus;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

public final class CommonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
  public static final Object EMPTY_SENTINEL = new Object();
  public static final List EMPTY_LIST = new ArrayList();

  public final JsonAdapter<T> dataAdapter;
  public final JsonAdapter<AhzyCommonResponse> responseAdapter;
  /**
   * When true, no envelope is checked and the whole body is adapted as T.
   */
  public final Boolean raw;

  public CommonResponseBodyConverter(JsonAdapter<T> dataAdapter, Moshi moshi, boolean raw) {
    this.dataAdapter = dataAdapter;
    this.responseAdapter = moshi.adapter(AhzyCommonResponse.class);
    this.raw =  raw;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    BufferedSource source = value.source();
    try {
      // Skip a leading UTF-8 byte order mark
      if (source.rangeEquals(0, UTF8_BOM)) source.skip(UTF8_BOM.size());
      JsonReader jsonReader = JsonReader.of(source);
      T t;
      try {
        if (raw) {
          t = dataAdapter.fromJson(jsonReader);
        } else {
          // Read once: a body that is no envelope (no code, msg or data) is the data itself.
          Object json = jsonReader.readJsonValue();
          AhzyCommonResponse response = responseAdapter.fromJsonValue(json);
          if (response != null && response.getCode() == null && response.getMsg() == null && response.getData() == null) return dataAdapter.fromJsonValue(json);
          // A missing or non-200 code is an error; a non-null envelope is first posted on the
          // event bus as JSON, so listeners see it before the throw.
          if (response == null || response.getCode() == null || response.getCode() != 200) {
            if (response != null)EventBus.getDefault().post(new ResponseExceptionEvent(responseAdapter.toJson(response)));
            // When code and msg are both present, e.g. {"code":500,"msg":"busy"}, they are kept as
            // "500" and "busy". Otherwise the error falls back to code "404" with message "error".
            if (response != null && response.getCode() != null && response.getMsg() != null) throw RetrofitExceptionFactory.INSTANCE.responseError(
                    new CommonResponse(String.valueOf(response.getCode()), null, response.getMsg(), null)
            );
            throw RetrofitExceptionFactory.INSTANCE.responseError(new CommonResponse(String.valueOf(404), null, "error", null));
          }

          // With code 200 and null data, a list type gets a new empty list; any other type gets
          // null.
          if (response.getData() == null)  {
            try {
              return dataAdapter.fromJsonValue(new ArrayList<>());
            } catch (Exception e) {
              return null;
            }
          }

          t = dataAdapter.fromJsonValue(response.getData());
        }
      } catch (RuntimeException e) {
        // Factory exceptions pass through unchanged; any other runtime failure while adapting
        // becomes a convert error.
        if(e instanceof RetrofitException)throw e;
        throw RetrofitExceptionFactory.INSTANCE.convertError(e);
      }
      // Only the raw path and the adapted-data path reach this check, which rejects trailing
      // content after the JSON value. The outer catch then wraps the thrown exception as a parse
      // error.
      if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
        throw new JsonDataException("JSON document was not fully consumed.");
      }
      return t;
    } catch (RuntimeException e) {
      if(e instanceof RetrofitException)throw e;
      throw RetrofitExceptionFactory.INSTANCE.parseError(e);
    } finally {
      value.close();
    }
  }
}
