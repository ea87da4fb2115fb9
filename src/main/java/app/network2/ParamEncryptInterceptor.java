/*
 * OkHttp interceptor that rewrites outgoing request parameters into a single params value before
 * passing the request down the chain. Requests whose URL matches "upload/uploads" are never
 * touched. When StringsKt.equals (ignoring case) does not match the method against "GET", the body text is wrapped in a JSON
 * object under "params". Otherwise every query parameter is collected into a JSON object, and that
 * object replaces the whole query string. Any failure during rewriting is printed, and the request
 * that was current at that point is sent instead.
 */
package app.network2;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import app.compat.AppUtils;
import app.compat.NullChecks;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 将请求参数包装为 params 字段（GET 放入查询串，其他方法放入 JSON 请求体）
 */
public final class ParamEncryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        NullChecks.checkNotNullParameter(chain, "chain");
        Request original = chain.request();
        // StringsKt.contains is given the full URL text and "upload/uploads", and a match sends the request on
        // unchanged.
        if (StringsKt.contains(original.url().toString(), "upload/uploads", false)) {
            return chain.proceed(original);
        }
        if (!StringsKt.equals(original.method(), "GET", true)) {
            RequestBody requestBody = original.body();
            // A request with no body has nothing to wrap, so it is forwarded as is.
            if (requestBody == null) return chain.proceed(original);
            try {
                Buffer buffer = new Buffer();
                // The body is written into a Buffer and read back as text through readUtf8(), so any
                // RequestBody type can be wrapped.
                requestBody.writeTo(buffer);
                StringBuilder sb = new StringBuilder();
                // The body text is placed verbatim between quotes, so a body of a=1 becomes
                // {"params":"a=1"}.
                sb.append("{\"params\":\"");
                String encodedJson = AppUtils.stripLineBreaks(buffer.readUtf8());
                sb.append(encodedJson);
                sb.append("\"}");
                // The new body keeps the original content type and replaces only the bytes.
                RequestBody newRequestBody = RequestBody.Companion.create(requestBody.contentType(), sb.toString());
                original = original.newBuilder()
                        .method(original.method(), newRequestBody)
                        .build();
            } catch (Exception e) {
                // On failure the exception is printed and the unmodified request is sent below.
                e.printStackTrace();
            }

        } else {
            HttpUrl originalUrl = original.url();
            // A URL with no query has no parameters to wrap and passes through unchanged.
            if (originalUrl.query() == null) return chain.proceed(original);
            try {
                Iterable queryParameterNames = originalUrl.queryParameterNames();
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queryParameterNames, 10));
                // The capacity passed to the map is never below 16, whatever d_2.p returns for the
                // parameter count.
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the parameter names in the order they appear in the URL.
                Map param = new LinkedHashMap(capacity);
                for (Object element : queryParameterNames) {
                    String k = (String) element;
                    String value = originalUrl.queryParameter(k);
                    // HttpUrl.queryParameter gives the first value of a repeated name and null for
                    // a bare name, so ?a=1&b ends up as {"a":"1","b":""}.
                    if (value == null) value = "";
                    param.put(k, value);
                }
                String json = new JSONObject(param).toString();
                NullChecks.checkNotNullExpressionValue(json, "toString(...)");
                Log.e("加密前的数据", json);
                HttpUrl newUrl = originalUrl.newBuilder()
                        .query("params=" + AppUtils.stripLineBreaks(json))
                        .build();
                original = original.newBuilder().url(newUrl).build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return chain.proceed(original);
    }
}
