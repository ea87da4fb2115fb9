/*
 * Binds the activity_fire layout to fifteen typed child views plus its root ConstraintLayout. This
 * lets screen code reach every widget, including Lottie and Spine animation views and several
 * app-specific views, through final fields. Both inflate overloads create the tree from the layout
 * resource and end in bind. bind is also the entry point for a tree built elsewhere, and it either
 * returns a fully populated object or throws naming the first absent id.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.common.view.MoodSelectView;
import com.melmenia.beloved.page.sky.view.SuiSuiSelectView;
import com.melmenia.beloved.widget.TitleBarLayoutImage;

public final class ActivityFireBinding implements ViewBinding {
  /**
   * This is the same view that bind received. It is reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView16Blur;

  @NonNull
  public final LottieAnimationView lavFire;

  @NonNull
  public final LottieAnimationView lavYing;

  @NonNull
  public final MoodSelectView moodSelectView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public final SuiSuiSelectView suiSuiSelectView;

  @NonNull
  public final TitleBarLayoutImage tlBack;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvBtmDh;

  @NonNull
  public final TextView tvTopDh;

  /**
   * This field is typed as a plain View, like vMc below, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vMc;

  /**
   * Every reference is assigned exactly once here. Because the constructor is private, a caller
   * cannot create a binding with missing views.
   */
  private ActivityFireBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGuide,
      @NonNull ImageView imageView16, @NonNull ImageView imageView16Blur,
      @NonNull LottieAnimationView lavFire, @NonNull LottieAnimationView lavYing,
      @NonNull MoodSelectView moodSelectView, @NonNull NestedScrollView scrollView,
      @NonNull SpineView spineView, @NonNull SuiSuiSelectView suiSuiSelectView,
      @NonNull TitleBarLayoutImage tlBack, @NonNull TextView tvBt, @NonNull TextView tvBtmDh,
      @NonNull TextView tvTopDh, @NonNull View vCenter, @NonNull View vMc) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.imageView16 = imageView16;
    this.imageView16Blur = imageView16Blur;
    this.lavFire = lavFire;
    this.lavYing = lavYing;
    this.moodSelectView = moodSelectView;
    this.scrollView = scrollView;
    this.spineView = spineView;
    this.suiSuiSelectView = suiSuiSelectView;
    this.tlBack = tlBack;
    this.tvBt = tvBt;
    this.tvBtmDh = tvBtmDh;
    this.tvTopDh = tvTopDh;
    this.vCenter = vCenter;
    this.vMc = vMc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the layout root. With true it would
    // return the parent, and bind would then look for children in the wrong tree.
    View root = inflater.inflate(R.layout.activity_fire, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFireBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the earliest
      // one in this sequence is reported.
      id = R.id.flGuide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView16_blur;
      ImageView imageView16Blur = ViewBindings.findChildViewById(rootView, id);
      if (imageView16Blur == null) {
        break missingId;
      }

      id = R.id.lavFire;
      LottieAnimationView lavFire = ViewBindings.findChildViewById(rootView, id);
      if (lavFire == null) {
        break missingId;
      }

      id = R.id.lavYing;
      LottieAnimationView lavYing = ViewBindings.findChildViewById(rootView, id);
      if (lavYing == null) {
        break missingId;
      }

      id = R.id.moodSelectView;
      MoodSelectView moodSelectView = ViewBindings.findChildViewById(rootView, id);
      if (moodSelectView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spineView;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.suiSuiSelectView;
      SuiSuiSelectView suiSuiSelectView = ViewBindings.findChildViewById(rootView, id);
      if (suiSuiSelectView == null) {
        break missingId;
      }

      id = R.id.tlBack;
      TitleBarLayoutImage tlBack = ViewBindings.findChildViewById(rootView, id);
      if (tlBack == null) {
        break missingId;
      }

      id = R.id.tvBt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_btm_dh;
      TextView tvBtmDh = ViewBindings.findChildViewById(rootView, id);
      if (tvBtmDh == null) {
        break missingId;
      }

      id = R.id.tv_top_dh;
      TextView tvTopDh = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDh == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.vMc;
      View vMc = ViewBindings.findChildViewById(rootView, id);
      if (vMc == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityFireBinding((ConstraintLayout) rootView, flGuide, imageView16,
          imageView16Blur, lavFire, lavYing, moodSelectView, scrollView, spineView,
          suiSuiSelectView, tlBack, tvBt, tvBtmDh, tvTopDh, vCenter, vMc);
    }
    // Reached only through a break, so id is the failing one. For example, if everything up to
    // spineView resolves and suiSuiSelectView does not, the message names suiSuiSelectView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
