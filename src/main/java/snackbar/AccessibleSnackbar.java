/*
 * Snackbar variant that keeps the system accessibility manager and a touch flag alongside two
 * theme attribute ids; all other construction work is left to BaseSnackbar.
 */
package snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends BaseSnackbar {

    public static final int[] THEME_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle
    };
    public final AccessibilityManager accessibilityManager;
    public boolean touchActive;

    public AccessibleSnackbar(Context context, ViewGroup parent,
                              SnackbarContentLayout contentLayout, SnackbarContentLayout callback) {
        super(context, parent, contentLayout, callback);
        // Looked up through the parent view's context rather than through the context argument.
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
