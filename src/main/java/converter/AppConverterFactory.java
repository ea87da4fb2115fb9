/*
 * Retrofit converter for the app's API over fastjson: request bodies (the JSONObject bodies of
 * ApiService) are written as JSON, replies are parsed into the declared type, e.g.
 * ApiResponse<UserInfoModel>. ResponseBody, RequestBody and multipart parts are left to Retrofit's
 * built-in converters.
 */
package converter;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class AppConverterFactory extends Converter.Factory {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=UTF-8");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return JSON.parseObject(body.string(), type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<Object, RequestBody>) value -> RequestBody.create(JSON.toJSONBytes(value), JSON_TYPE);
    }
}
