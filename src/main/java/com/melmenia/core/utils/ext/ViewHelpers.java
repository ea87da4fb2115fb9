/*
 * View helpers of the app: gone, visible and a larger touch area for a small image.
 */
package com.melmenia.core.utils.ext;

import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ViewHelpers {

    /** Hides the view (GONE). */
    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view (VISIBLE). */
    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Grows the tappable area of view by horizontal and vertical padding on each side: the parent
     * gets an ExpandedTouchDelegate, and the padded rectangle is recorded after layout.
     */
    public static void expandTouchArea(ImageView view, int horizontal, int vertical) {
        ViewGroup parent = (ViewGroup) view.getParent();
        TouchDelegate delegate = parent.getTouchDelegate();
        if (!(delegate instanceof ExpandedTouchDelegate)) {
            parent.setTouchDelegate(new ExpandedTouchDelegate(view));
        }
        parent.post(new TouchAreaExpander(parent, view, horizontal, vertical));
    }
}
