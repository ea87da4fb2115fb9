/*
 * Holds the context a deferred task works in (ui.widget.TaskRunner, kind 6).
 */
package holder;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
