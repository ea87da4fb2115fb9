/*
 * Asks the system for the permissions of a request that are not granted yet; permissions already
 * granted are answered at once through their registered callbacks.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    public static final int REQUEST_CODE = 0x5045;

    private PermissionHelper() {
    }

    public static void request(Activity activity, PermissionRequester request) {
        List<String> missing = new ArrayList<>();
        for (String permission : request.permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                PermissionCallback callback = PermissionRequester.callbackFor(permission);
                if (callback != null) callback.onResult(permission, true);
            } else {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
