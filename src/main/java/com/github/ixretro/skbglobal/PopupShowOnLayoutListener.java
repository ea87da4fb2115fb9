/*
 * One-shot layout listener that ObserverManager attaches to an activity's decor view on every
 * resume. On the first layout it removes itself, looks up that activity's KeyboardObserver in the
 * manager's map and clears layoutPending. Unless the cursor popup is already up, it then shows
 * that popup against the decor view and starts listening to layouts of the popup's content.
 */
package com.github.ixretro.skbglobal;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class PopupShowOnLayoutListener implements View.OnLayoutChangeListener {

    public final ObserverManager manager;
    public final Activity activity;

    public PopupShowOnLayoutListener(ObserverManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view != null) {
            view.removeOnLayoutChangeListener(this);
        }
        KeyboardObserver observer = (KeyboardObserver) ((WeakHashMap) manager.observersMap.getValue()).get(activity);
        if (observer != null) {
            observer.layoutPending = false;
            // The isShowing guard keeps showAtLocation and the listener registration from running
            // twice on the same popup.
            if (!observer.getCursorPopWin().isShowing()) {
                PopupWindow popup = observer.getCursorPopWin();
                Activity activity = (Activity)observer.activityRef.get();
                Window window;
                // The popup sits at the bottom-end corner with no offset; if the reference was
                // cleared or the window is missing, null is passed as the parent view.
                popup.showAtLocation((activity == null || (window = activity.getWindow()) == null) ? null : window.getDecorView(), Gravity.BOTTOM | Gravity.END, 0, 0);
                PopupWindow share = observer.getCursorPopWin();
                share.getContentView().addOnLayoutChangeListener(observer.cursorLayoutListener);
            }
        }
    }
}
