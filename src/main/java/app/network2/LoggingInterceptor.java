/*
 * OkHttp interceptor that logs request and response headers through an HttpLoggingInterceptor it
 * owns. URLs matching "ai/contentReply" bypass logging and go straight down the chain.
 */
package app.network2;

import java.io.IOException;

import app.compat.NullChecks;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements Interceptor {

    public final HttpLoggingInterceptor loggingInterceptor;

    public LoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS level logs request and response lines together with their headers, but not the
        // bodies.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
        this.loggingInterceptor = httpLoggingInterceptor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        NullChecks.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // StringsKt.contains compares the URL text with "ai/contentReply", and a match skips logging.
        if (StringsKt.contains(request.url().toString(), "ai/contentReply", false)) {
            return chain.proceed(request);
        }
        // The delegate calls chain.proceed itself, so this method must not call proceed a second
        // time.
        return this.loggingInterceptor.intercept(chain);
    }
}
