/*
 * Wraps an MMKV handle that is created lazily under synchronization, and reads string values with
 * a fallback default.
 */
package com.melmenia.core.utils;

import app.compat.NullChecks;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class KvStore {
    public static final Lazy kvLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            ConfigManagerKvProvider.INSTANCE);

    public static MMKV getKv() {
        return (MMKV) kvLazy.getValue();
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        NullChecks.checkNotNullParameter(defaultValue, "defaultValue");
        String defaultV = getKv().getString(key, defaultValue);
        // If the lookup returns null, defaultValue is returned instead, so callers never get null.
        // defaultValue itself must be non-null.
        return defaultV != null ? defaultV : defaultValue;
    }

}
