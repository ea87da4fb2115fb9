/*
 * Draws one drawable repeated numImages times, either stacked in a centred column (orientation 1)
 * or laid out in a vertically centred row, and sizes itself to fit that strip plus padding. The
 * drawable, count and orientation come from XML attributes at construction, and the setters can
 * change them later, triggering a redraw or a relayout. onMeasure and onDraw compute the strip
 * size the same way from the drawable's intrinsic size, so both treat a missing drawable as 0×0
 * and draw nothing for it.
 */
package com.melmenia.beloved.page.customize.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melmenia.beloved.R;

public final class CustomizeStartView extends View {
   public Drawable drawable;
   public int numImages;
   // 1 stacks the images vertically, any other value lays them out horizontally
   public int orientation = 1;

   public CustomizeStartView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Attributes are read by index in styleable order: the drawable resource, the image count
      // (default 0) and the orientation (default 1).
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomizeStartView);
      int drawableResId = a.getResourceId(0, 0);
      this.numImages = a.getInt(1, 0);
      this.orientation = a.getInt(2, 1);
      a.recycle();
      this.drawable = ContextCompat.getDrawable(context, drawableResId);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int idx = 0;
      int drawableWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
      int drawableHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
      int totalWidth;
      int totalHeight;
      if (this.orientation == 1) {
         totalWidth = drawableWidth;
      } else {
         totalWidth = numImages * drawableWidth;
      }

      if (this.orientation == 1) {
         totalHeight = numImages * drawableHeight;
      } else {
         totalHeight = drawableHeight;
      }

      // Only the cross axis is centred. For example, a 20×30 drawable shown 4 times vertically in
      // a 100 px wide view with no padding gives totalWidth 20 and left = 40, while the column
      // starts at the top padding.
      int left = getPaddingLeft() + (orientation == 1 ? (getWidth() - totalWidth) / 2 : 0);
      int top = getPaddingTop() + (orientation == 1 ? 0 : (getHeight() - totalHeight) / 2);
      int times = numImages;
      Drawable current;
      // The guard plus the do-while draws nothing when numImages is zero or negative, and each
      // pass moves the origin by one drawable along the main axis.
      if (0 < times) {
         do {
            current = drawable;
            if (current != null) {
               current.setBounds(left, top, left + drawableWidth, top + drawableHeight);
               current.draw(canvas);
            }

            if (this.orientation == 1) {
               top += drawableHeight;
            } else {
               left += drawableWidth;
            }
            ++idx;
         } while (idx < times);
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int drawableWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
      int drawableHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
      int contentWidth;
      if (orientation == 1) {
         contentWidth = drawableWidth;
      } else {
         contentWidth = drawableWidth * numImages;
      }

      if (orientation == 1) {
         // In vertical mode the height is scaled by the count, while a horizontal row needs only
         // one drawable's height.
         drawableHeight *= numImages;
      }

      int measuredWidth = View.resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
      int measuredHeight = View.resolveSize(drawableHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
      this.setMeasuredDimension(measuredWidth, measuredHeight);
   }

   public final void setImageResource(int resId) {
      // No layout is requested here, so a drawable of a different size is measured only on the
      // next layout pass.
      this.drawable = ContextCompat.getDrawable(this.getContext(), resId);
      this.invalidate();
   }

   public final void setNumImages(int number) {
      this.numImages = number;
      this.requestLayout();
   }

   public final void setOrientation(int orientation) {
      this.orientation = orientation;
      this.requestLayout();
   }
}
