/*
 * Gives a ConstraintLayout the behavior of a RoundCornerHelper. The helper is created and
 * initialized in the constructor with the context, this view and its attributes. It is then told
 * about every size change and wraps the whole draw pass, called before drawing and again after
 * with the current drawable state. The radius and stroke setters only forward values to the
 * helper.
 */
package com.melmenia.beloved.utils.view.croundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import roundcorner.RoundCornerHelper;

public final class RoundConstraintLayout extends ConstraintLayout {
    /**
     * Created in the constructor before any draw or size change can run, so the overrides use it
     * without a null check.
     */
    public final RoundCornerHelper roundHelper;

    public RoundConstraintLayout(Context context) {
        // Mask 6 sets bit 2 and bit 4, so the attributes are null and defStyleAttr is -1.
        this(context, null, 6, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attributes but still sets bit 4, so both short constructors pass
        // defStyleAttr -1, not 0.
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set, bit 4 uses -1 as the default style
    public RoundConstraintLayout(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? -1 : 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundCornerHelper helper = new RoundCornerHelper();
        this.roundHelper = helper;
        // Receives the view itself and the same attribute set the layout was built with.
        helper.init(context, this, attributeSet);
    }

    @Override
    public final void draw(Canvas canvas) {
        RoundCornerHelper helper = this.roundHelper;
        // beginDraw comes before super.draw and endDraw after, so everything super.draw renders
        // falls between the two helper calls.
        helper.beginDraw(canvas);
        super.draw(canvas);
        // The drawable state (pressed, focused and so on) is passed so the helper can react to it.
        helper.endDraw(canvas, getDrawableState());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwards the new width and height after the layout's own handling.
        this.roundHelper.onSizeChanged(w, h);
    }

    public void setRadius(float f) {
        // This class does not invalidate or relayout itself; any redraw after a setter depends on
        // the helper.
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
