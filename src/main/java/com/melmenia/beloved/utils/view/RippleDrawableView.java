/*
 * Draws an optional drawable given through setRippleDrawable, or a circle in fallbackPaint when
 * none is set. onDraw runs the base view draw first and then takes exactly one of the two
 * branches. The setter stores the drawable and invalidates, so the next frame picks the matching
 * branch.
 */
package com.melmenia.beloved.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class RippleDrawableView extends View {
    public final Paint fallbackPaint;
    public Drawable rippleDrawable;

    public RippleDrawableView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is dropped; mask 4 in the next constructor
        // keeps it.
        this(context, null, 6, 0);
    }

    public RippleDrawableView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set
    public RippleDrawableView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public RippleDrawableView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the fallback circle is drawn anti-aliased.
        this.fallbackPaint = new Paint(1);
        new AccelerateDecelerateInterpolator();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.rippleDrawable;
        if (drawable == null) {
            // Used only while no drawable is set; the early return skips the drawable branch.
            Paint paint = this.fallbackPaint;
            paint.setColor(-16776961);
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (float) radius, paint);
            return;
        }
        if (drawable != null) {
            int left = 0;
            int size = 0;
            // Bounds are set on every frame before drawing, because a drawable renders inside its
            // bounds.
            drawable.setBounds(new Rect(left, left, getWidth(), getHeight()));
            drawable.draw(canvas);
        }
    }

    public final void setRippleDrawable(Drawable drawable) {
        // Passing null sends drawing back to the fallback circle on the next frame.
        this.rippleDrawable = drawable;
        invalidate();
    }
}
