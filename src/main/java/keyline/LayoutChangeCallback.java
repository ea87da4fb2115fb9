/*
 * Layout listener of the soft-keyboard watch, chosen by kind. Kind 2 (KeyboardObserver's
 * cursorLayoutListener): once the cursor popup has laid out, it stops listening, shows the ruler
 * popup against the activity's decor view, unless it is already up, and starts listening to the
 * ruler's layouts with the observer's KeyboardHeightListener.
 */
package keyline;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import com.github.ixretro.skbglobal.KeyboardObserver;

public final class LayoutChangeCallback implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 2) {
            KeyboardObserver observer = (KeyboardObserver) target;
            view.removeOnLayoutChangeListener(this);
            PopupWindow ruler = observer.getRulerPopWin();
            if (!ruler.isShowing()) {
                Activity activity = observer.activityRef.get();
                Window window = activity == null ? null : activity.getWindow();
                ruler.showAtLocation(window == null ? null : window.getDecorView(), Gravity.BOTTOM | Gravity.START, 0, 0);
                ruler.getContentView().addOnLayoutChangeListener(observer.rulerLayoutListener);
            }
        }
    }
}
