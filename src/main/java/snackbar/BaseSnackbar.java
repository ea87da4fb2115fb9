/*
 * The base of the app's snackbars: it holds the content layout shown in the parent and the window
 * inset spaces (bottom, left, right) that updateMargins applies as that layout's margins. The shared
 * handler shows (what 0) or dismisses (what 1) the snackbar passed as the message's obj.
 */
package snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

public abstract class BaseSnackbar {
    public static final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        BaseSnackbar snackbar = (BaseSnackbar) msg.obj;
        if (msg.what == 0) {
            if (snackbar.view.getParent() == null) {
                snackbar.parent.addView(snackbar.view);
            }
            return true;
        } else if (msg.what == 1) {
            snackbar.parent.removeView(snackbar.view);
            return true;
        }
        return false;
    });

    public final Context context;
    public final ViewGroup parent;
    public final SnackbarContentLayout view;
    public final SnackbarContentLayout contentViewCallback;
    public int spaceBottom;
    public int spaceLeft;
    public int spaceRight;

    protected BaseSnackbar(Context context, ViewGroup parent, SnackbarContentLayout view,
                           SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.parent = parent;
        this.view = view;
        this.contentViewCallback = contentViewCallback;
    }

    /** Sets the content layout's bottom, left and right margins to the stored inset spaces. */
    public final void updateMargins() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.bottomMargin = spaceBottom;
        margins.leftMargin = spaceLeft;
        margins.rightMargin = spaceRight;
        view.requestLayout();
    }
}
