/*
 * Binds the fragment_qa_two layout: a ConstraintLayout root, itself the container, holding ivDi,
 * ivHou, ivZhong, ivZhongYz, ivQianLeft, ivQianRight, spineView, qaSelectView. bind looks the
 * children up in order and throws on the first one missing.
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

/**
 * Holds the root and nine views of one fragment_qa_two tree. Its one private constructor is called
 * only from bind, and both inflate overloads end in bind.
 */
public final class FragmentQaTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, reached by a cast in bind. getRoot returns the same object, so the
   * two are interchangeable.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDi;

  @NonNull
  public final ImageView ivHou;

  @NonNull
  public final ImageView ivZhong;

  @NonNull
  public final ImageView ivZhongYz;

  @NonNull
  public final ImageView ivQianLeft;

  @NonNull
  public final ImageView ivQianRight;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public final QASelectView qaSelectView;

  /**
   * Seven ImageView parameters sit in a row, ivZhongYz among them. Swapping any two in the call
   * from bind would compile and bind the wrong image, so the order must match that call.
   */
  private FragmentQaTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView ivDi, @NonNull ImageView ivHou, @NonNull ImageView ivZhong, @NonNull ImageView ivZhongYz, @NonNull ImageView ivQianLeft, @NonNull ImageView ivQianRight, @NonNull SpineView spineView, @NonNull QASelectView qaSelectView) {
    this.rootView = rootView;
    this.container = container;
    this.ivDi = ivDi;
    this.ivHou = ivHou;
    this.ivZhong = ivZhong;
    this.ivZhongYz = ivZhongYz;
    this.ivQianLeft = ivQianLeft;
    this.ivQianRight = ivQianRight;
    this.spineView = spineView;
    this.qaSelectView = qaSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater gives the root no LayoutParams, so its layout_ attributes
    // are ignored until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends LayoutParams and the addView below attaches.
    // That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_qa_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not matched by findChildViewById, so it becomes container by a cast. That cast
      // runs before the first lookup, so a root of another class throws ClassCastException with no
      // id checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // There are eight lookups, in field order. Only the first absent id is reported, and later
      // ids are never searched.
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

      id = R.id.iv_zhong;
      ImageView ivZhong = ViewBindings.findChildViewById(rootView, id);
      if (ivZhong == null) {
        break missingId;
      }

      // iv_zhong_yz is searched after iv_zhong. If it is missing, id holds R.id.iv_zhong_yz at the
      // break, the message names it, and iv_qian_left through qa_select_view are never searched.
      id = R.id.iv_zhong_yz;
      ImageView ivZhongYz = ViewBindings.findChildViewById(rootView, id);
      if (ivZhongYz == null) {
        break missingId;
      }

      id = R.id.iv_qian_left;
      ImageView ivQianLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivQianLeft == null) {
        break missingId;
      }

      id = R.id.iv_qian_right;
      ImageView ivQianRight = ViewBindings.findChildViewById(rootView, id);
      if (ivQianRight == null) {
        break missingId;
      }

      id = R.id.spine_view;
      // A view of another class under spine_view makes this assignment throw ClassCastException
      // rather than breaking to the missing-view error.
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.qa_select_view;
      QASelectView qaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (qaSelectView == null) {
        break missingId;
      }

      // The second cast of rootView targets the object already cast to container, so it cannot
      // fail once that first cast has passed.
      return new FragmentQaTwoBinding((ConstraintLayout) rootView, container, ivDi, ivHou, ivZhong, ivZhongYz, ivQianLeft, ivQianRight, spineView, qaSelectView);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
