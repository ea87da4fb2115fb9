/*
 * The permissions of one request, and the callbacks registered per permission for the answers
 * that PermissionHelper passes on.
 */
package permission;

import java.util.HashMap;
import java.util.Map;

public final class PermissionRequester {
    private static final Map<String, PermissionCallback> CALLBACKS = new HashMap<>();

    public final String[] permissions;

    private PermissionRequester(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequester permissions(String[] permissions) {
        return new PermissionRequester(permissions);
    }

    public static void register(String permission, PermissionCallback callback) {
        CALLBACKS.put(permission, callback);
    }

    static PermissionCallback callbackFor(String permission) {
        return CALLBACKS.get(permission);
    }
}
