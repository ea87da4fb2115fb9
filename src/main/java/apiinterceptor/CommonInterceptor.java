/*
 * Adds the app's common headers to every API request: the platform ("android") and the Android
 * API level of the device (e.g. 35).
 */
package apiinterceptor;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("platform", "android")
                .header("osVersion", String.valueOf(Build.VERSION.SDK_INT))
                .build();
        return chain.proceed(request);
    }
}
