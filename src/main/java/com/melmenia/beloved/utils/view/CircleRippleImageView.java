/*
 * Draws the image inside an oval clip. Each onDraw resets the reused path, adds an oval from the
 * reused bounds, clips the canvas to it, lets the image view draw, and then restores the canvas.
 */
package com.melmenia.beloved.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircleRippleImageView extends AppCompatImageView {
    /**
     * Reused on every frame, so onDraw builds its clip without allocating.
     */
    public final Path clipPath;
    public final RectF ovalBounds;

    public CircleRippleImageView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set becomes null, and defStyleAttr is 0.
        this(context, null, 6, 0);
    }

    public CircleRippleImageView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the attribute set is passed on.
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the attribute set
    public CircleRippleImageView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public CircleRippleImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint(1);
        this.clipPath = new Path();
        this.ovalBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = this.clipPath;
        // The reset comes first because the path is reused, and ovals from earlier frames would
        // otherwise pile up in it.
        path.reset();
        RectF rectF = this.ovalBounds;
        rectF.set(0.0f, 0.0f, getWidth(), getHeight());
        path.addOval(rectF, Path.Direction.CW);
        // Save and restore are paired, so the clip covers only the image's own drawing and not
        // later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
