/*
 * Gives typed, non-null access to the views of the fragment_qa_one layout. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * routes end in bind, which looks up each required child by id and hands them all to the private
 * constructor. The object holds only final view references, which are the same instances that live
 * in the inflated tree.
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

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.view.QASelectView;
import com.melmenia.beloved.utils.view.HtHoleImageView;

public final class FragmentQaOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very same object as rootView: bind fills it by casting the root rather than by an id
   * lookup, so it can never cause the missing-view exception.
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
  public final TextView tvGuide;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is why each
   * field can be marked non-null.
   */
  private FragmentQaOneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull HtHoleImageView imageViewTop, @NonNull ImageView ivDi, @NonNull ImageView ivHou,
      @NonNull ImageView ivQyLeft, @NonNull ImageView ivQyRight, @NonNull ImageView ivZhong,
      @NonNull QASelectView qaSelectView, @NonNull SpineView spineView, @NonNull TextView tvGuide) {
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
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params are built from it, but always with attach
    // false; attaching happens below through addView so that bind receives the layout root, not
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_qa_one, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of this labelled block on a null
    // result, so after the block id names the first missing view; reaching the return means all
    // eight lookups succeeded.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewTop;
      // findChildViewById searches below the root, and its generic result is cast to the
      // variable's type on assignment, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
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

      id = R.id.spineView;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      return new FragmentQaOneBinding((ConstraintLayout) rootView, container, imageViewTop, ivDi,
          ivHou, ivQyLeft, ivQyRight, ivZhong, qaSelectView, spineView, tvGuide);
    }
    // Turns the numeric id left by the failed step into its full resource name; for example, a
    // missing iv_hou produces the name of R.id.iv_hou, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
