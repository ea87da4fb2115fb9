/*
 * Binds the views of the fragment_qa_before_one layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads hand the new tree to bind, and callers
 * can also pass an existing root straight to bind. bind checks every required child and builds the
 * holder only when all of them are present. The root must be a ConstraintLayout and is exposed
 * both through getRoot and as the container field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.HtHoleImageView;
import com.melmenia.beloved.utils.view.RevealImageView;

public final class FragmentQaBeforeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout instance as rootView, because bind fills both from one cast of
   * the root. A change made through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final HtHoleImageView imageViewTop;

  @NonNull
  public final RevealImageView revealImageView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvTitle;

  private FragmentQaBeforeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageViewBackground,
      @NonNull HtHoleImageView imageViewTop, @NonNull RevealImageView revealImageView,
      @NonNull RecyclerView rlv, @NonNull TextView tvGuide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewBackground = imageViewBackground;
    this.imageViewTop = imageViewTop;
    this.revealImageView = revealImageView;
    this.rlv = rlv;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBeforeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBeforeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_qa_before_one, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaBeforeOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView_top;
      HtHoleImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.revealImageView;
      RevealImageView revealImageView = ViewBindings.findChildViewById(rootView, id);
      if (revealImageView == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentQaBeforeOneBinding((ConstraintLayout) rootView, container,
          imageViewBackground, imageViewTop, revealImageView, rlv, tvGuide, tvTitle);
    }
    // id still holds the lookup that failed first. For example, if imageView_top is absent,
    // revealImageView, rlv, tv_guide and tv_title are never searched, and the message names
    // imageView_top in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
