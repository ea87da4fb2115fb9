/*
 * Keeps four lazily built singletons: the API service, the network config, the OkHttp client and
 * the Retrofit instance. Each is built on first access to its Lazy and then cached, and
 * getApiService is the typed entry point to the service.
 */
package com.melmenia.beloved.api;

import app.compat.NullChecks;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiServiceProvider {
    public static final Lazy apiService = LazyKt.lazy(AppRepository$apiService$2.INSTANCE);
    public static final Lazy networkConfig = LazyKt.lazy(AppRepository$networkConfig$2.INSTANCE);
    public static final Lazy okHttpClient = LazyKt.lazy(AppRepository$okHttpClient$2.INSTANCE);
    public static final Lazy retrofit = LazyKt.lazy(AppRepository$retrofit$2.INSTANCE);

    public static ApiService getApiService() {
        Object value = apiService.getValue();
        // Throws if the lazy value is null, so the cast on the next line only ever sees an object.
        NullChecks.checkNotNullExpressionValue(value, "getValue(...)");
        return (ApiService) value;
    }
}
