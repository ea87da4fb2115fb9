/*
 * Draws two bitmaps stacked at full view size, with the first one revealed from the left edge in
 * proportion to a progress fraction, giving a wipe between them. The constructor decodes both
 * bitmaps once from layout attributes. onDraw rebuilds the source and destination rectangles on
 * every pass from the current size and progress. setProgress clamps the fraction and requests a
 * redraw.
 */
package com.melmenia.beloved.page.tuibian;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.ranges.RangesKt;

import com.melmenia.beloved.R;

public final class OverlayImageView extends View {
    public Bitmap bitmap1;
    public Bitmap bitmap2;
    public RectF destRect1;
    public RectF destRect2;
    public final Paint paint;
    /**
     * Fraction of the width that shows bitmap1. setProgress keeps it in 0..1, and it starts at 0,
     * so bitmap1 stays hidden until a value is set.
     */
    public float progress;
    public final Rect srcRect1;
    public final Rect srcRect2;

    public OverlayImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint(1);
        // getWidth and getHeight are still 0 during construction, so these rectangles start empty;
        // onDraw overwrites them before they are used.
        this.destRect1 = new RectF(0.0f, 0.0f, getWidth() * this.progress, getHeight());
        this.srcRect1 = new Rect(0, 0, 0, 0);
        this.destRect2 = new RectF(0.0f, 0.0f, 0.0f, getHeight());
        this.srcRect2 = new Rect(0, 0, 0, 0);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.OverlayImageView);
            // Attribute index 0 supplies bitmap1 and index 1 supplies bitmap2; a missing attribute
            // gives resource id 0.
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
            this.bitmap1 = BitmapFactory.decodeResource(getResources(), resourceId);
            this.bitmap2 = BitmapFactory.decodeResource(getResources(), resourceId2);
            // Recycling hands the TypedArray back to the framework, so it must not be read after
            // this call.
            obtainStyledAttributes.recycle();
        }
    }

    public final RectF getDestRect1() {
        return this.destRect1;
    }

    public final RectF getDestRect2() {
        return this.destRect2;
    }

    public final Rect getSrcRect1() {
        return this.srcRect1;
    }

    public final Rect getSrcRect2() {
        return this.srcRect2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        Bitmap bitmap = this.bitmap1;
        Bitmap bitmap2 = this.bitmap2;
        // bitmap2 is drawn first as the background, stretched over the whole view, so bitmap1
        // paints on top of it.
        if (bitmap2 != null) {
            this.destRect2.set(0.0f, 0.0f, width, height);
            this.srcRect2.set(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
            canvas.drawBitmap(bitmap2, this.srcRect2, this.destRect2, this.paint);
        }
        if (bitmap != null) {
            // The source is cropped by the same fraction as the destination, so bitmap1 keeps the
            // scale it would have at full width. For example, progress 0.4 on a 1000px view with a
            // 500px bitmap draws source 0..200 into 0..400.
            this.destRect1.set(0.0f, 0.0f, width * this.progress, height);
            this.srcRect1.set(0, 0, (int) (bitmap.getWidth() * this.progress), bitmap.getHeight());
            canvas.drawBitmap(bitmap, this.srcRect1, this.destRect1, this.paint);
        }
    }

    public final void setDestRect1(RectF rectF) {
        this.destRect1 = rectF;
    }

    public final void setDestRect2(RectF rectF) {
        this.destRect2 = rectF;
    }

    public final void setProgress(float f) {
        // Values outside 0..1 are clamped, e.g. 1.3 becomes 1, so the source crop never exceeds
        // the bitmap. invalidate schedules onDraw with the new value.
        this.progress = RangesKt.coerceIn(f, 0.0F, 1.0F);
        invalidate();
    }
}
