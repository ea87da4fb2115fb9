/*
 * Binds the fragment_qa_one_low layout to typed fields, following the same inflate-then-bind path
 * as FragmentQaOneBinding but requiring fewer children: it has no SpineView, ivDi or ivZhong. Both
 * inflate overloads delegate to bind, which checks each required child in a fixed order and builds
 * the object only when all are found. A missing child ends in a NullPointerException naming its id
 * instead of a partly filled binding.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.view.QASelectView;
import com.melmenia.beloved.utils.view.HtHoleImageView;

public final class FragmentQaOneLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind sets it to the root cast to ConstraintLayout, so it and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HtHoleImageView imageViewTop;

  @NonNull
  public final ImageView ivHou;

  @NonNull
  public final ImageView ivQyLeft;

  @NonNull
  public final ImageView ivQyRight;

  @NonNull
  public final QASelectView qaSelectView;

  @NonNull
  public final TextView tvGuide;

  private FragmentQaOneLowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull HtHoleImageView imageViewTop,
      @NonNull ImageView ivHou, @NonNull ImageView ivQyLeft, @NonNull ImageView ivQyRight,
      @NonNull QASelectView qaSelectView, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewTop = imageViewTop;
    this.ivHou = ivHou;
    this.ivQyLeft = ivQyLeft;
    this.ivQyRight = ivQyRight;
    this.qaSelectView = qaSelectView;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaOneLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root is detached and
    // has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaOneLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, so the returned
    // root is the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_qa_one_low, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that ask for attaching
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaOneLowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the identifier that failed.
    missingId: {
      // Casting first means a root of the wrong class fails immediately with ClassCastException,
      // before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewTop;
      HtHoleImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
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

      id = R.id.qaSelectView;
      QASelectView qaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (qaSelectView == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root is cast again for the
      // constructor's first argument.
      return new FragmentQaOneLowBinding((ConstraintLayout) rootView, container, imageViewTop, ivHou,
          ivQyLeft, ivQyRight, qaSelectView, tvGuide);
    }
    // The exception message uses the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
