/*
 * Caps the measured height of a nested scroll view at maxHeight. The value comes from styled
 * attribute index 0, which defaults to Integer.MAX_VALUE (no real cap), or from setMaxHeight.
 * onMeasure narrows the height spec before the normal measure runs.
 */
package com.melmenia.beloved.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.melmenia.beloved.R;

public final class MaxHeightNestedScrollView extends NestedScrollView {
    public int maxHeight;

    /**
     * This constructor reads no attributes, so maxHeight stays 0, which onMeasure treats as no
     * cap.
     */
    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightNestedScrollView);
        this.maxHeight = typedArray.getDimensionPixelSize(0, Integer.MAX_VALUE);
        typedArray.recycle();
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightNestedScrollView);
        this.maxHeight = typedArray.getDimensionPixelSize(0, Integer.MAX_VALUE);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int max = this.maxHeight;
        boolean limitHeight = false;
        // The cap applies only when it is positive and smaller than the offered size. For example,
        // max 300 with spec size 800 becomes a spec of 300; a spec size of 0 is never capped.
        if (max > 0 && max < size) {
            limitHeight = true;
        }
        if (limitHeight) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // The mode is kept: AT_MOST stays AT_MOST with the lower limit, and EXACTLY becomes
            // exactly maxHeight.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setMaxHeight(int maxHeight) {
        // requestLayout makes the new cap take effect on the next measure pass.
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
