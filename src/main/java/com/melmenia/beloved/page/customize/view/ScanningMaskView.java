/*
 * Covers the whole view with a fill colour and clears a centred 286×358 dp oval out of it, leaving
 * a see-through window. A ScanningAnimation started in the constructor runs forever in linear
 * 2-second cycles and invalidates the view on every frame, so onDraw runs again and again.
 */
package com.melmenia.beloved.page.customize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.melmenia.beloved.utils.DensityUtils;

public final class ScanningMaskView extends View {
   public final Paint clearPaint;
   public final Paint fillPaint;
   public final RectF ovalRect;

   public ScanningMaskView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Paint whitePaint = new Paint();
      whitePaint.setColor(-1);
      Paint fillPaintLocal = new Paint();
      fillPaintLocal.setColor(ContextCompat.getColor(context, 2131099746));
      this.fillPaint = fillPaintLocal;
      Paint clearPaintLocal = new Paint();
      clearPaintLocal.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      this.clearPaint = clearPaintLocal;
      this.ovalRect = new RectF();
      // Software layer so the CLEAR paint cuts a hole into the overlay
      this.setLayerType(1, (Paint)null);
      Animation animation = new ScanningAnimation(this);
      animation.setDuration(2000L);
      // A repeat count of -1 is Animation.INFINITE.
      animation.setRepeatCount(-1);
      animation.setInterpolator(new LinearInterpolator());
      this.startAnimation(animation);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.fillPaint);
      float ovalWidth = DensityUtils.dpToPx(286.0F);
      float ovalHeight = DensityUtils.dpToPx(358.0F);
      float left = (float)(this.getWidth() - DensityUtils.dpToPx(286.0F)) / 2.0F;
      // This value is the oval's bottom edge. For example, a 1000 px tall view with a 700 px oval
      // gives a bottom of 850 and a top of 150, which centres the oval vertically.
      float top = (float)(this.getHeight() + DensityUtils.dpToPx(358.0F)) / 2.0F;
      this.ovalRect.set(left, top - ovalHeight, left + ovalWidth, top);
      canvas.drawOval(this.ovalRect, this.clearPaint);
   }
}
