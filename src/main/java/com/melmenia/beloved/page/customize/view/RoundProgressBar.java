/*
 * Draws a horizontal bar with rounded corners: a full-size track and, on top of it, a progress
 * rectangle whose width is progress percent of the view width. Both rectangles get their size in
 * onSizeChanged, and onDraw only moves the progress rectangle's right edge before painting.
 */
package com.melmenia.beloved.page.customize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melmenia.beloved.utils.DensityUtils;

public final class RoundProgressBar extends View {
   public final Paint progressPaint;
   public int progress;
   public static float cornerRadius = 5.0F;
   public final RectF progressRect;
   public final Paint trackPaint;
   public final RectF trackRect;

   public RoundProgressBar(Context context) {
      // Mask 6 has bit 2 set, so the attributes are dropped here, while the two-argument
      // constructor passes 4, which keeps them.
      this(context, null, 6, 0);
   }

   public RoundProgressBar(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public RoundProgressBar(final Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(context.getColor(2131099664));
      this.trackPaint = paint;
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(context.getColor(2131099657));
      this.progressPaint = paint;
      this.trackRect = new RectF();
      this.progressRect = new RectF();
   }

   // Bit 2 of the mask drops the attributes; the style attribute is always 0
   public RoundProgressBar(Context context, AttributeSet attrs, int mask, int marker) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public final int getProgress() {
      return this.progress;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The radius is recomputed as 5 dp in pixels on every draw and stored in the shared static
      // field.
      cornerRadius = DensityUtils.dpToPx(5);
      canvas.drawRoundRect(this.trackRect, cornerRadius, cornerRadius, this.trackPaint);
      // Progress acts as a percentage, so a 300 px wide bar at progress 40 gets a right edge at
      // 120.
      float progressWidth = (float)this.getWidth() * (float)this.progress / (float)100;
      this.progressRect.right = progressWidth;
      canvas.drawRoundRect(this.progressRect, cornerRadius, cornerRadius, this.progressPaint);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      float start = 0.0F;
      this.trackRect.set(start, start, (float)w, (float)h);
      this.progressRect.set(start, start, (float)w, (float)h);
   }

   public final void setProgress(int progress) {
      // Only a redraw is needed, because the bar's size does not change.
      this.progress = progress;
      this.invalidate();
   }
}
