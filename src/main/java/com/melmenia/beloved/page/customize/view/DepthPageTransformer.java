/*
 * Makes ViewPager2 pages fade in place instead of sliding, and keeps the page nearest the centre
 * on top.
 */
package com.melmenia.beloved.page.customize.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
   @Override
   public final void transformPage(View page, float position) {
      float pageWidth = (float)page.getWidth();
      if (position <= -1.0F || position >= 1.0F) {
         page.setAlpha(0.0F);
      } else if (position == 0.0F) {
         page.setAlpha(1.0F);
      } else {
         page.setAlpha(1.0F - Math.abs(position));
      }

      // Cancels the pager's own slide, so at position 0.25 the page stays in place with alpha 0.75
      // and sits below the centred page.
      page.setTranslationX(-position * pageWidth);
      page.setTranslationZ(-Math.abs(position));
   }
}
