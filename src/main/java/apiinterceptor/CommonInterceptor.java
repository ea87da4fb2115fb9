/*
 * Adds the app's common headers to every API request: the platform ("android") and the app's
 * version name.
 */
package apiinterceptor;

import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("platform", "android")
                .header("appVersion", AppUtils.getAppVersionName())
                .build();
        return chain.proceed(request);
    }
}
