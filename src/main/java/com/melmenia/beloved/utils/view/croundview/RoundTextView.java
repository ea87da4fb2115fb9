/*
 * Draws a text view through a RoundCornerHelper. The helper is created in the constructor with the
 * context, this view and its attributes, receives each new size, and surrounds the whole draw
 * pass. beginDraw runs before the text view draws, and endDraw runs after with the drawable state.
 * The radius and stroke setters only hand their values to the helper.
 */
package com.melmenia.beloved.utils.view.croundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import roundcorner.RoundCornerHelper;

public final class RoundTextView extends AppCompatTextView {
    /**
     * Final, and created before the view can be drawn or resized.
     */
    public final RoundCornerHelper roundHelper;

    public RoundTextView(Context context) {
        // Mask 6: bit 2 turns the attribute set into null, and bit 4 sets defStyleAttr to -1.
        this(context, null, 6, 0);
    }

    public RoundTextView(Context context, AttributeSet attributeSet) {
        // Mask 4: the attribute set survives, and bit 4 still makes defStyleAttr -1.
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set, bit 4 uses -1 as the default style
    public RoundTextView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? -1 : 0);
    }

    public RoundTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundCornerHelper helper = new RoundCornerHelper();
        this.roundHelper = helper;
        // Given the same attributes the text view was built with.
        helper.init(context, this, attributeSet);
    }

    @Override
    public final void draw(Canvas canvas) {
        RoundCornerHelper helper = this.roundHelper;
        // Text, background and everything else super.draw renders lie between the two helper
        // calls.
        helper.beginDraw(canvas);
        super.draw(canvas);
        // The current drawable state lets the helper vary its final step by view state.
        helper.endDraw(canvas, getDrawableState());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper gets the new size after the text view has processed the change.
        this.roundHelper.onSizeChanged(w, h);
    }

    public void setRadius(float f) {
        // Values go straight to the helper; no invalidate happens in this class.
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
