/*
 * A touch delegate that sends touches landing in a registered rectangle to that rectangle's view.
 * ACTION_DOWN picks the first matching rectangle in insertion order. That view then receives the
 * rest of the gesture, until a cancel arrives.
 */
package com.melmenia.core.utils.ext;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

import app.compat.NullChecks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ExpandedTouchDelegate extends TouchDelegate {

    public final LinkedHashMap touchAreas = new LinkedHashMap();
    public View activeView;

    public ExpandedTouchDelegate(ImageView view) {
        // The base rectangle is null because hit-testing uses touchAreas instead.
        super((Rect) null, view);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
        int x = (int) (event.getX());
        int y = (int) (event.getY());
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            View tmp = null;
            for (Map.Entry entry : (Set<Map.Entry>) this.touchAreas.entrySet()) {
                if (((Rect) entry.getValue()).contains(x, y)) {
                    tmp = (View) entry.getKey();
                    break;
                }
            }
            // A down outside every rectangle clears the target, so later events in that gesture
            // return false.
            this.activeView = tmp;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            this.activeView = null;
        }

        View view = this.activeView;
        boolean result = false;
        if (view != null) {
            float cx = (float) view.getWidth() / 2.0F;
            float cy = (float) view.getHeight() / 2.0F;
            // Each forwarded event is moved to the target's centre, so a 40x40 view receives it at
            // (20,20), inside its own bounds.
            event.setLocation(cx, cy);
            result = view.dispatchTouchEvent(event);
        }
        return result;
    }
}
