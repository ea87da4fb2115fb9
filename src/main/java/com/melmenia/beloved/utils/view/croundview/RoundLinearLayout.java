/*
 * Wraps a LinearLayout's drawing in a RoundCornerHelper. The helper is built and initialized once
 * in the constructor, gets every new size through onSizeChanged, and brackets draw with beginDraw
 * before and endDraw after. endDraw also receives the drawable state. Every radius and stroke
 * setter simply forwards to the helper.
 */
package com.melmenia.beloved.utils.view.croundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import roundcorner.RoundCornerHelper;

public final class RoundLinearLayout extends LinearLayout {
    /**
     * Final and set in the constructor, so draw and onSizeChanged can always reach it.
     */
    public final RoundCornerHelper roundHelper;

    public RoundLinearLayout(Context context) {
        // Bits 2 and 4 of mask 6 give a null attribute set and defStyleAttr -1.
        this(context, null, 6, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set; its bit 4 still makes defStyleAttr -1.
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set, bit 4 uses -1 as the default style
    public RoundLinearLayout(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? -1 : 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundCornerHelper helper = new RoundCornerHelper();
        this.roundHelper = helper;
        // Initialized after the LinearLayout constructor has run, with this view and its
        // attributes.
        helper.init(context, this, attributeSet);
    }

    @Override
    public final void draw(Canvas canvas) {
        RoundCornerHelper helper = this.roundHelper;
        // The helper call order matters: beginDraw, then the layout's full draw including children,
        // then endDraw.
        helper.beginDraw(canvas);
        super.draw(canvas);
        // getDrawableState reports the current view states so endDraw can use them.
        helper.endDraw(canvas, getDrawableState());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper learns the new size only after the linear layout has handled the change.
        this.roundHelper.onSizeChanged(w, h);
    }

    public void setRadius(float f) {
        // Setters only pass values to the helper; this class itself triggers no redraw.
        this.roundHelper.setRadius(f);
    }

    public void setRadiusBottom(float f) {
        this.roundHelper.setRadiusBottom(f);
    }

    public void setRadiusBottomLeft(float f) {
        this.roundHelper.setRadiusBottomLeft(f);
    }

    public void setRadiusBottomRight(float f) {
        this.roundHelper.setRadiusBottomRight(f);
    }

    public void setRadiusLeft(float f) {
        this.roundHelper.setRadiusLeft(f);
    }

    public void setRadiusRight(float f) {
        this.roundHelper.setRadiusRight(f);
    }

    public void setRadiusTop(float f) {
        this.roundHelper.setRadiusTop(f);
    }

    public void setRadiusTopLeft(float f) {
        this.roundHelper.setRadiusTopLeft(f);
    }

    public void setRadiusTopRight(float f) {
        this.roundHelper.setRadiusTopRight(f);
    }

    public void setStrokeColor(int color) {
        this.roundHelper.setStrokeColor(color);
    }

    public void setStrokeWidth(float f) {
        this.roundHelper.setStrokeWidth(f);
    }
}
