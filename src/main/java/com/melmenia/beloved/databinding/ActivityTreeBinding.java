/*
 * Binds the activity_tree layout to a holder that exposes the ConstraintLayout root as both
 * rootView and container. It also exposes eight child views found by id: a HtHoleImageView, five
 * ImageViews, a QASelectView and a SpineView. inflate builds the tree and hands it to bind. bind
 * checks each id in turn and throws on the first one that is absent, so at most one missing view
 * is reported per call.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.view.QASelectView;
import com.melmenia.beloved.utils.view.HtHoleImageView;

public final class ActivityTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so container and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HtHoleImageView imageViewTop;

  @NonNull
  public final ImageView ivDi;

  @NonNull
  public final ImageView ivHou;

  @NonNull
  public final ImageView ivQyLeft;

  @NonNull
  public final ImageView ivQyRight;

  @NonNull
  public final ImageView ivZhong;

  @NonNull
  public final QASelectView qaSelectView;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach. The
    // explicit addView below is the only attach path.
    View root = inflater.inflate(R.layout.activity_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull HtHoleImageView imageViewTop,
      @NonNull ImageView ivDi, @NonNull ImageView ivHou, @NonNull ImageView ivQyLeft,
      @NonNull ImageView ivQyRight, @NonNull ImageView ivZhong,
      @NonNull QASelectView qaSelectView, @NonNull SpineView spineView) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewTop = imageViewTop;
    this.ivDi = ivDi;
    this.ivHou = ivHou;
    this.ivQyLeft = ivQyLeft;
    this.ivQyRight = ivQyRight;
    this.ivZhong = ivZhong;
    this.qaSelectView = qaSelectView;
    this.spineView = spineView;
  }

  @NonNull
  public static ActivityTreeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below can break to the throw after the block. id is updated before each lookup
    // so the failure names the right view.
    missingId: {
      // The root cast happens before any lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before any missing child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_view_top;
      // The generic lookup infers the target type from the variable. A view with this id but a
      // different class fails at this assignment rather than returning null.
      HtHoleImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.iv_di;
      ImageView ivDi = ViewBindings.findChildViewById(rootView, id);
      if (ivDi == null) {
        break missingId;
      }

      id = R.id.iv_hou;
      ImageView ivHou = ViewBindings.findChildViewById(rootView, id);
      if (ivHou == null) {
        break missingId;
      }

      id = R.id.iv_qy_left;
      ImageView ivQyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivQyLeft == null) {
        break missingId;
      }

      id = R.id.iv_qy_right;
      ImageView ivQyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivQyRight == null) {
        break missingId;
      }

      id = R.id.iv_zhong;
      ImageView ivZhong = ViewBindings.findChildViewById(rootView, id);
      if (ivZhong == null) {
        break missingId;
      }

      id = R.id.qaSelectView;
      QASelectView qaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (qaSelectView == null) {
        break missingId;
      }

      // R.id.spine_view is the same constant that ActivityTreeHouseBinding looks up. Each binding
      // searches only under its own root, so the two never share the view.
      id = R.id.spine_view;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      return new ActivityTreeBinding((ConstraintLayout) rootView, container, imageViewTop, ivDi,
          ivHou, ivQyLeft, ivQyRight, ivZhong, qaSelectView, spineView);
    }
    // For example, if iv_hou is absent, the checks for image_view_top and iv_di pass, id becomes
    // R.id.iv_hou, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
