/*
 * The answer for one permission; the shared instance only logs it, the gallery asking again by
 * itself when it opens.
 */
package permission;

import android.util.Log;

public class PermissionCallback {
    public static final PermissionCallback INSTANCE = new PermissionCallback();

    public void onResult(String permission, boolean granted) {
        Log.i("PermissionCallback", permission + " granted=" + granted);
    }
}
