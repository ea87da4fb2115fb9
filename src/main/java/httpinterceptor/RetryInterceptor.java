/*
 * Sends a request again when the server answers with an HTTP error status (not 2xx), at most
 * MAX_RETRY more times; the last reply is returned. Failures that throw are passed on unchanged,
 * so a request the server may already have handled is not sent twice.
 */
package httpinterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
    private static final int MAX_RETRY = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int retry = 0;
        while (!response.isSuccessful() && retry < MAX_RETRY) {
            retry++;
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
