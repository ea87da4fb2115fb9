/*
 * A Runnable that enlarges a child view's tappable area. It records a padded rectangle for the
 * child in the parent's ExpandedTouchDelegate, keyed by the child. Nothing is recorded unless that
 * delegate is already installed on the parent.
 */
package com.melmenia.core.utils.ext;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.ViewGroupUtils;

import app.compat.NullChecks;

import java.util.Map;

public final class TouchAreaExpander implements Runnable {
    public final ViewGroup parent;
    public final View target;
    public final int horizontalPadding;
    public final int verticalPadding;

    public TouchAreaExpander(ViewGroup parent, ImageView target, int horizontalPadding, int verticalPadding) {
        this.parent = parent;
        this.target = target;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final void run() {
        View target = this.target;
        NullChecks.checkNotNullParameter(target, "$this_extExpand");
        Rect rect = new Rect();
        // Reads bounds from the current layout and maps them into the parent's coordinates, so
        // this must run after layout.
        ViewGroupUtils.getDescendantRect(this.parent, target, rect);
        int dx = -this.horizontalPadding;
        int dy = -this.verticalPadding;
        // Negative insets grow the rectangle. For example, (10,10,50,50) with paddings 8 and 4
        // becomes (2,6,58,54).
        rect.inset(dx, dy);
        TouchDelegate delegate = this.parent.getTouchDelegate();
        ExpandedTouchDelegate expandedDelegate;
        if (delegate instanceof ExpandedTouchDelegate) {
            expandedDelegate = (ExpandedTouchDelegate) delegate;
        } else {
            expandedDelegate = null;
        }

        if (expandedDelegate != null) {
            Map touchAreas = expandedDelegate.touchAreas;
            if (touchAreas != null) {
                // Running again for the same target replaces its earlier rectangle.
                touchAreas.put(target, rect);
            }
        }

    }
}
