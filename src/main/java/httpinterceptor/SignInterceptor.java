/*
 * Signs each API request: a "timestamp" header (milliseconds) and a "sign" header, the MD5 hex of
 * the encoded path and that timestamp joined by '&' (e.g. md5("/api/user/login&1700000000000")).
 */
package httpinterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

public final class SignInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = ByteString.encodeUtf8(request.url().encodedPath() + "&" + timestamp).md5().hex();
        return chain.proceed(request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", sign)
                .build());
    }
}
