/*
 * Keeps four lazily built singletons: the API service, the network config, the OkHttp client and
 * the Retrofit instance. The config, client and Retrofit are built on first access to their Lazy
 * and then cached; the service is built when this class is first used (Kotlin callers read it as
 * the field apiService or service, Java callers through getApiService).
 */
package com.melmenia.beloved.api;

import app.compat.NullChecks;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ApiServiceProvider {
    public static final Lazy<NetworkConfig> networkConfig = LazyKt.lazy(AppRepositoryNetworkConfig.INSTANCE);
    public static final Lazy<OkHttpClient> okHttpClient = LazyKt.lazy(AppRepositoryOkHttpClient.INSTANCE);
    public static final Lazy<Retrofit> retrofit = LazyKt.lazy(AppRepositoryRetrofit.INSTANCE);
    public static final ApiService apiService = AppRepositoryApiService.INSTANCE.invoke();
    public static final ApiService service = apiService;

    public static ApiService getApiService() {
        Object value = apiService;
        // Throws if the service is null, so the cast on the next line only ever sees an object.
        NullChecks.checkNotNullExpressionValue(value, "getValue(...)");
        return (ApiService) value;
    }
}
