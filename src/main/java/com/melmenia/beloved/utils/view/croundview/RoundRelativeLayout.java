/*
 * Makes a RelativeLayout draw through a RoundCornerHelper. In the constructor the helper is
 * created and given the context, this view and its attributes. Size changes are forwarded to it,
 * and every draw pass is framed by beginDraw and endDraw, with endDraw also getting the drawable
 * state. Radius and stroke changes go straight to the helper.
 */
package com.melmenia.beloved.utils.view.croundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import roundcorner.RoundCornerHelper;

public final class RoundRelativeLayout extends RelativeLayout {
    /**
     * Set once in the constructor and never replaced, so every override sees the same helper.
     */
    public final RoundCornerHelper roundHelper;

    public RoundRelativeLayout(Context context) {
        // With mask 6, bit 2 nulls the attribute set and bit 4 gives defStyleAttr -1.
        this(context, null, 6, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 passes the attribute set on, yet defStyleAttr is still -1 through bit 4.
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set, bit 4 uses -1 as the default style
    public RoundRelativeLayout(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? -1 : 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundCornerHelper helper = new RoundCornerHelper();
        this.roundHelper = helper;
        // The helper is set up only after the RelativeLayout constructor returns, using the same
        // attribute set.
        helper.init(context, this, attributeSet);
    }

    @Override
    public final void draw(Canvas canvas) {
        RoundCornerHelper helper = this.roundHelper;
        // Background, children and all else super.draw paints happen between beginDraw and
        // endDraw.
        helper.beginDraw(canvas);
        super.draw(canvas);
        // The drawable state is passed along so the final helper step can depend on pressed or
        // other states.
        helper.endDraw(canvas, getDrawableState());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The new width and height are forwarded after the RelativeLayout's own handling.
        this.roundHelper.onSizeChanged(w, h);
    }

    public void setRadius(float f) {
        // Forwards to the helper; this class calls neither invalidate nor requestLayout.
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
