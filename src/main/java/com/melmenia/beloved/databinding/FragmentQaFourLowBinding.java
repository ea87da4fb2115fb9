/*
 * Binds the fragment_qa_four_low layout: a ConstraintLayout root with five ImageViews and a
 * QASelectView. It carries the same fields as FragmentQaFourBinding except spineView. Both inflate
 * overloads end in bind, which resolves the six children in a fixed order and throws on the first
 * one absent, so a returned binding never holds a null field.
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

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.view.QASelectView;

public final class FragmentQaFourLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDi;

  @NonNull
  public final ImageView ivHou;

  @NonNull
  public final ImageView ivQian;

  @NonNull
  public final ImageView ivZhongLeft;

  @NonNull
  public final ImageView ivZhongRight;

  @NonNull
  public final QASelectView qaSelectView;

  /**
   * Only bind constructs instances, and only after all lookups succeed. Five parameters share the
   * ImageView type, so a reordered argument list in bind would still compile but would bind the
   * fields to the wrong views.
   */
  private FragmentQaFourLowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivDi, @NonNull ImageView ivHou,
      @NonNull ImageView ivQian, @NonNull ImageView ivZhongLeft, @NonNull ImageView ivZhongRight,
      @NonNull QASelectView qaSelectView) {
    this.rootView = rootView;
    this.container = container;
    this.ivDi = ivDi;
    this.ivHou = ivHou;
    this.ivQian = ivQian;
    this.ivZhongLeft = ivZhongLeft;
    this.ivZhongRight = ivZhongRight;
    this.qaSelectView = qaSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaFourLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaFourLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, and parent
    // serves only to build layout params.
    View root = inflater.inflate(R.layout.fragment_qa_four_low, parent, false);
    // A true flag paired with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaFourLowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type fails with ClassCastException
      // before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.iv_qian;
      ImageView ivQian = ViewBindings.findChildViewById(rootView, id);
      if (ivQian == null) {
        break missingId;
      }

      id = R.id.iv_zhong_left;
      ImageView ivZhongLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivZhongLeft == null) {
        break missingId;
      }

      id = R.id.iv_zhong_right;
      ImageView ivZhongRight = ViewBindings.findChildViewById(rootView, id);
      if (ivZhongRight == null) {
        break missingId;
      }

      id = R.id.qa_selectView;
      QASelectView qaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (qaSelectView == null) {
        break missingId;
      }

      return new FragmentQaFourLowBinding((ConstraintLayout) rootView, container, ivDi, ivHou,
          ivQian, ivZhongLeft, ivZhongRight, qaSelectView);
    }
    // id is the first lookup that returned null. If iv_zhong_right is absent, the four earlier
    // views are already found, qa_selectView is skipped, and the message names iv_zhong_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
