/*
 * Reads and writes preference values in an MMKV store chosen by mode: 0 uses the
 * MMKVConstantsHolder instance and any other value uses MmkvProvider's. Primitives and strings are
 * written natively and other objects as JSON. Reads parse the stored string back into the runtime
 * class of the caller's fallback object.
 */
package com.melmenia.beloved.config;

import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.melmenia.beloved.utils.preference.MmkvProvider;

import java.io.Serializable;

import kotlin.reflect.KProperty;

public final class PreferenceDelegate<T> {
    public final Object defaultValue;
    public final String prefKey;
    /**
     * Only getPreferences branches on this value; every other switch has just a default branch.
     */
    public final int mode;

    public PreferenceDelegate(int mode, Serializable defaultValue, String prefKey) {
        this.mode = mode;
        this.prefKey = prefKey;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns obj unchanged when the key is absent, the parse yields null, or anything throws, and
     * otherwise returns the parsed object; a null obj makes getClass throw inside the try, so null
     * comes back.
     */
    public final Object readValue(Object obj, String str) {
        switch (this.mode) {
            case 1:
            default:
                if (getPreferences().contains(str)) {
                    try {
                        String stringValue = getPreferences().getString(str, "");
                        if (stringValue != null) {
                            Object objParseObject = JSON.parseObject(stringValue, obj.getClass());
                            if (objParseObject == null) {
                                objParseObject = null;
                            }
                            if (objParseObject != null) {
                                obj = objParseObject;
                            }

                        }
                    } catch (Exception e) {
                        // Logged and swallowed, so a bad stored value falls back to obj instead of
                        // reaching the caller.
                        Log.e("persjjff", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                    }
                }
                return obj;
        }
    }

    /**
     * Reads primitives and strings natively, as putValue writes them; anything else goes through
     * readValue. Absent keys give the default value.
     */
    @SuppressWarnings("unchecked")
    public final T getValue(Object thisRef, KProperty<?> property) {
        MMKV prefs = getPreferences();
        Object d = defaultValue;
        if (d instanceof Long) {
            return (T) Long.valueOf(prefs.getLong(prefKey, (Long) d));
        } else if (d instanceof String) {
            return (T) prefs.getString(prefKey, (String) d);
        } else if (d instanceof Integer) {
            return (T) Integer.valueOf(prefs.getInt(prefKey, (Integer) d));
        } else if (d instanceof Boolean) {
            return (T) Boolean.valueOf(prefs.getBoolean(prefKey, (Boolean) d));
        } else if (d instanceof Float) {
            return (T) Float.valueOf(prefs.getFloat(prefKey, (Float) d));
        }
        return (T) readValue(d, prefKey);
    }

    /**
     * Ignores property and always writes under prefKey.
     */
    public final void setValue(Object thisRef, KProperty<?> property, T p) {
        switch (this.mode) {
            default:
                putValue(p, prefKey);
                return;
        }
    }

    public final MMKV getPreferences() {
        switch (this.mode) {
            case 0:
                return MMKVConstantsHolder.INSTANCE.getInstance();
            default:
                return (MMKV) MmkvProvider.instance.getValue();
        }
    }

    public final String getPrefKey() {
        switch (this.mode) {
            default:
                return prefKey;
        }
    }

    /**
     * Stores primitives and strings directly; anything else is stored as JSON.
     */
    public final void putValue(Object obj, String key) {
        switch (this.mode) {
            default:
                SharedPreferences.Editor editor = getPreferences().edit();
                // The checks run in this order; Double, Short and null all fail them and fall
                // through to JSON.
                if (obj instanceof Long) {
                    editor.putLong(key, ((Number) obj).longValue());
                } else if (obj instanceof String) {
                    editor.putString(key, (String) obj);
                } else if (obj instanceof Integer) {
                    editor.putInt(key, ((Number) obj).intValue());
                } else if (obj instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) obj);
                } else if (obj instanceof Float) {
                    editor.putFloat(key, ((Number) obj).floatValue());
                } else {
                    editor.putString(key, toJson(obj));
                }
                return;
        }
    }

    /**
     * If serialization throws, "{}" is returned, so the stored value becomes an empty JSON object
     * instead of the write failing.
     */
    public final String toJson(Object obj) {
        String json = "{}";
        switch (this.mode) {
            default:
                try {
                    json = JSON.toJSONString(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("persjjff222", String.valueOf(e.getMessage()));
                }
                return json;
        }
    }

}
