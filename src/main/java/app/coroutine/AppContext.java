/*
 * The application context for code that runs outside any screen (request results, flow
 * collectors). Set by BaseApp.onCreate; null before the application has been created.
 */
package app.coroutine;

import android.content.Context;

public final class AppContext {

    public static Context instance;

    private AppContext() {
    }
}
