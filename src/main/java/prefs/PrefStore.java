/*
 * String values kept in SharedPreferences. A null file name means the app's default store file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {

    /**
     * File name used whenever a caller passes null as the name.
     */
    private static final String DEFAULT_FILE = "pref_store";

    private PrefStore() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        // A null name maps to DEFAULT_FILE, so calls passing null share one file; MODE_PRIVATE
        // keeps it to this app.
        return context.getSharedPreferences(name == null ? DEFAULT_FILE : name, Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue when the key has not been written.
     */
    public static String read(Context context, String name, String key, String defaultValue) {
        return prefs(context, name).getString(key, defaultValue);
    }

    public static void write(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }
}
