/*
 * Holds the per-activity state for watching the soft keyboard: a weak reference to the activity,
 * its screen density, two popup windows that are built only on first access, two reusable
 * rectangles, layout listeners bound to this object and a list of registered callbacks.
 * ObserverManager creates one in onActivityCreated and resets it on pause, while
 * PopupShowOnLayoutListener shows the cursor popup and attaches cursorLayoutListener to its
 * content.
 */
package com.github.ixretro.skbglobal;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import keyline.LayoutChangeCallback;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class KeyboardObserver {

    public final WeakReference<Activity> activityRef;
    public final float density;

    public final Lazy rulerPopWin;
    public final Lazy cursorPopWin;

    public final boolean showOnStart;

    public final Rect visibleFrame;
    public final Rect tempFrame;

    public final LinkedList<KeyboardCallback> observers;
    public final KeyboardHeightListener rulerLayoutListener;
    public final LayoutChangeCallback cursorLayoutListener;

    public boolean layoutPending;
    public boolean visible;

    public KeyboardObserver(Activity activity, boolean showOnStart) {
        this.showOnStart = showOnStart;
        density = activity.getResources().getDisplayMetrics().density;

        activityRef = new WeakReference<>(activity);

        rulerPopWin = LazyKt.lazy(new RulerPopWinFactory(this, activity));

        cursorPopWin = LazyKt.lazy(new CursorPopWinFactory(this, activity));

        visibleFrame = new Rect();
        tempFrame = new Rect();

        rulerLayoutListener = new KeyboardHeightListener(this);
        cursorLayoutListener = new LayoutChangeCallback(this, 2);

        observers = new LinkedList<KeyboardCallback>();
    }

    /**
     * Both getters build their popup on the first call, so even a simple isShowing check creates
     * the window.
     */
    public final PopupWindow getRulerPopWin() {
        return (PopupWindow)rulerPopWin.getValue();
    }

    public final PopupWindow getCursorPopWin() {
        return (PopupWindow)cursorPopWin.getValue();
    }
}
