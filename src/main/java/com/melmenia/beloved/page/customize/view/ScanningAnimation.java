/*
 * Animation that drives the redraws of ScanningMaskView and transforms nothing itself.
 */
package com.melmenia.beloved.page.customize.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ScanningAnimation extends Animation {
   public final ScanningMaskView maskView;

   public ScanningAnimation(ScanningMaskView maskView) {
      this.maskView = maskView;
   }

   // Redraws the mask on every animation frame
   @Override
   public final void applyTransformation(float interpolatedTime, Transformation t) {
      this.maskView.getHeight();
      // Invalidating on each frame makes onDraw run again for as long as the animation runs.
      this.maskView.invalidate();
   }
}
