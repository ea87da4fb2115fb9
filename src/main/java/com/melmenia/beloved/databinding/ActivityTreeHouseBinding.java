/*
 * Binds the activity_tree_house layout to a holder of ten child views found under a
 * ConstraintLayout root. These are a FrameLayout, an ImageView, three LottieAnimationViews, a
 * SpineView, a TitleBarLayoutImage and three views typed only as View. inflate builds the tree and
 * delegates to bind. bind requires every id to be present and stops at the first absent one,
 * naming it in a NullPointerException.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.widget.TitleBarLayoutImage;

public final class ActivityTreeHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as plain View, so callers get only View methods unless they cast themselves. The same
   * holds for vCenter and vNull.
   */
  @NonNull
  public final View ivSkybg;

  @NonNull
  public final LottieAnimationView lavRjg;

  @NonNull
  public final LottieAnimationView lavRl;

  @NonNull
  public final LottieAnimationView lavXp;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public final TitleBarLayoutImage tlBack;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vNull;

  @NonNull
  public static ActivityTreeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root receives no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false applies parent-derived layout params. The
    // manual addView then attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tree_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityTreeHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGuide, @NonNull ImageView ivBg, @NonNull View ivSkybg,
      @NonNull LottieAnimationView lavRjg, @NonNull LottieAnimationView lavRl,
      @NonNull LottieAnimationView lavXp, @NonNull SpineView spineView,
      @NonNull TitleBarLayoutImage tlBack, @NonNull View vCenter, @NonNull View vNull) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.ivBg = ivBg;
    this.ivSkybg = ivSkybg;
    this.lavRjg = lavRjg;
    this.lavRl = lavRl;
    this.lavXp = lavXp;
    this.spineView = spineView;
    this.tlBack = tlBack;
    this.vCenter = vCenter;
    this.vNull = vNull;
  }

  @NonNull
  public static ActivityTreeHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the return to the throw, and id still holds the id that was
    // tried last.
    missingId: {
      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_skybg;
      // Because the target type is View, any class declared with iv_skybg satisfies this lookup.
      // Only absence fails it.
      View ivSkybg = ViewBindings.findChildViewById(rootView, id);
      if (ivSkybg == null) {
        break missingId;
      }

      id = R.id.lav_rjg;
      LottieAnimationView lavRjg = ViewBindings.findChildViewById(rootView, id);
      if (lavRjg == null) {
        break missingId;
      }

      id = R.id.lav_rl;
      LottieAnimationView lavRl = ViewBindings.findChildViewById(rootView, id);
      if (lavRl == null) {
        break missingId;
      }

      id = R.id.lav_xp;
      LottieAnimationView lavXp = ViewBindings.findChildViewById(rootView, id);
      if (lavXp == null) {
        break missingId;
      }

      id = R.id.spine_view;
      // R.id.spine_view is shared with ActivityTreeBinding. The search is limited to this
      // rootView, so the other layout's view is never returned.
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.tl_back;
      TitleBarLayoutImage tlBack = ViewBindings.findChildViewById(rootView, id);
      if (tlBack == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_null;
      View vNull = ViewBindings.findChildViewById(rootView, id);
      if (vNull == null) {
        break missingId;
      }

      // All ten lookups have succeeded here. The cast still throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityTreeHouseBinding((ConstraintLayout) rootView, flGuide, ivBg, ivSkybg,
          lavRjg, lavRl, lavXp, spineView, tlBack, vCenter, vNull);
    }
    // For example, a layout lacking only v_null passes nine checks, and the message names v_null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
