/*
 * Runs a plain View's drawing through a RoundCornerHelper. The constructor creates the helper and
 * initializes it with the context, this view and its attributes. After that, each size change is
 * forwarded to it and each draw pass is wrapped by beginDraw and endDraw, with endDraw also
 * getting the drawable state. The setters forward radius and stroke values to the helper.
 */
package com.melmenia.beloved.utils.view.croundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import roundcorner.RoundCornerHelper;

public final class RoundView extends View {
    /**
     * Assigned in the constructor, so it exists before any draw or resize.
     */
    public final RoundCornerHelper roundHelper;

    public RoundView(Context context) {
        // Mask 6 sets bits 2 and 4: no attribute set, and defStyleAttr -1.
        this(context, null, 6, 0);
    }

    public RoundView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set, and defStyleAttr is still -1.
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set, bit 4 uses -1 as the default style
    public RoundView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? -1 : 0);
    }

    public RoundView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundCornerHelper helper = new RoundCornerHelper();
        this.roundHelper = helper;
        // Initialized with this view once the View constructor has finished.
        helper.init(context, this, attributeSet);
    }

    @Override
    public final void draw(Canvas canvas) {
        RoundCornerHelper helper = this.roundHelper;
        // The view's whole draw pass runs between beginDraw and endDraw, in that order.
        helper.beginDraw(canvas);
        super.draw(canvas);
        // getDrawableState hands the current states to the helper's closing step.
        helper.endDraw(canvas, getDrawableState());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarded after the base View has handled the new size.
        this.roundHelper.onSizeChanged(w, h);
    }

    public void setRadius(float f) {
        // Only the helper changes; this class requests no redraw itself.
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
