/*
 * Task run for TreeHouseActivity's spine view. execute defers work onto the view by 500 ms.
 * playIntroAnimation sets the looping "daiji" track and then runs a 500 ms animation on the view
 * from 0 to 1. Both read the activity's binding, so they need the activity's layout to be bound
 * first.
 */
package com.melmenia.beloved.page.treehouse.activity;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.android.SpineView;

import app.compat.NullChecks;

import app.loader.Task;

import com.melmenia.beloved.page.pay.UiActionRunnable;
import com.melmenia.beloved.utils.PictureImageEngine;

import com.esotericsoftware.spine.android.SpineController;

public final class TreeHouseSpineTask implements Task {
  public final TreeHouseActivity activity;

  public TreeHouseSpineTask(TreeHouseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void execute() {
    TreeHouseActivity treeHouseActivity = this.activity;
    // Posting through the view queues the runnable on the main thread 500 ms later instead of
    // running it inside execute.
    treeHouseActivity.getBinding().spineView.postDelayed(new UiActionRunnable(treeHouseActivity, 4), 500L);
  }

  public static void playIntroAnimation(TreeHouseActivity activity) {
    SpineController spineHolder;
    NullChecks.checkNotNullParameter(activity, "this$0");
    spineHolder = activity.getSpineController();
    // With no controller or no animation state the track is left alone, but the view animation
    // below still runs.
    if (spineHolder != null) {
      AnimationState animationState = spineHolder.getAnimationState();
      if (animationState != null) {
        // Track 0 with loop set to true keeps "daiji" repeating until something replaces it.
        animationState.setAnimation(0, "daiji", true);
      }
    }
    SpineView spineView = activity.getBinding().spineView;
    NullChecks.checkNotNullExpressionValue(spineView, "spineView");
    PictureImageEngine.animateAlphaNoDelay(spineView, 500L, new float[]{0.0f, 1.0f}, new TreeHouseGuideCallback(activity));
  }
}
