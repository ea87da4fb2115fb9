/*
 * Base of the app's snackbars, on material's BaseTransientBottomBar. handler receives
 * SnackbarManager's show (what 0) and dismiss (what 1) messages on the main thread. The window
 * insets kept in spaceBottom, spaceLeft and spaceRight are added to the view's margins by
 * updateMargins.
 */
package snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public abstract class BaseSnackbar extends BaseTransientBottomBar<BaseSnackbar> {
    public static final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) {
            ((BaseSnackbar) message.obj).show();
            return true;
        } else if (message.what == 1) {
            ((BaseSnackbar) message.obj).dismiss();
            return true;
        }
        return false;
    });

    public int spaceBottom;
    public int spaceLeft;
    public int spaceRight;
    private int baseBottom = -1;
    private int baseLeft;
    private int baseRight;

    protected BaseSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content,
                           SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    /** Sets the view's margins to its own margins plus the stored insets. */
    public final void updateMargins() {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (baseBottom < 0) {
            baseBottom = margins.bottomMargin;
            baseLeft = margins.leftMargin;
            baseRight = margins.rightMargin;
        }
        margins.bottomMargin = baseBottom + spaceBottom;
        margins.leftMargin = baseLeft + spaceLeft;
        margins.rightMargin = baseRight + spaceRight;
        getView().requestLayout();
    }
}
