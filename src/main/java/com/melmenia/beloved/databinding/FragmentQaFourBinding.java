/*
 * Binds the fragment_qa_four layout: a ConstraintLayout root with five ImageViews, a QASelectView
 * and a SpineView. inflate produces the tree, and bind resolves the seven children in a fixed
 * order, throwing on the first absent one, so a returned binding never carries a null field. The
 * root also serves as the container field.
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

public final class FragmentQaFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind assigns both from a single cast of the root.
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

  @NonNull
  public final SpineView spineView;

  /**
   * Only bind calls this, after every lookup has succeeded. Five parameters share the ImageView
   * type, so the argument order in bind must match this list exactly; swapping two would still
   * compile but would attach the fields to the wrong views.
   */
  private FragmentQaFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivDi, @NonNull ImageView ivHou,
      @NonNull ImageView ivQian, @NonNull ImageView ivZhongLeft, @NonNull ImageView ivZhongRight,
      @NonNull QASelectView qaSelectView, @NonNull SpineView spineView) {
    this.rootView = rootView;
    this.container = container;
    this.ivDi = ivDi;
    this.ivHou = ivHou;
    this.ivQian = ivQian;
    this.ivZhongLeft = ivZhongLeft;
    this.ivZhongRight = ivZhongRight;
    this.qaSelectView = qaSelectView;
    this.spineView = spineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the layout root for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qa_four, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The cast comes before the seven lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view message.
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

      id = R.id.spine_view;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      return new FragmentQaFourBinding((ConstraintLayout) rootView, container, ivDi, ivHou, ivQian,
          ivZhongLeft, ivZhongRight, qaSelectView, spineView);
    }
    // For example, if iv_qian is missing, ivDi and ivHou have already been found, the four lookups
    // after it are skipped, and the message names iv_qian in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
