/*
 * Binds the fragment_qa_before_two layout, whose root is a ConstraintLayout, to a holder exposing
 * an ImageView and a LottieAnimationView. Both inflate overloads end in bind, which must find
 * every child before the holder is created. There is no separate container field, so the root is
 * reachable only through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melmenia.beloved.R;

public final class FragmentQaBeforeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lavYz;

  private FragmentQaBeforeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LottieAnimationView lavYz) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lavYz = lavYz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBeforeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBeforeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand below means bind always gets
    // the layout root, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qa_before_two, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaBeforeTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lav_yz;
      LottieAnimationView lavYz = ViewBindings.findChildViewById(rootView, id);
      if (lavYz == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new FragmentQaBeforeTwoBinding((ConstraintLayout) rootView, imageView, lavYz);
    }
    // For example, if imageView is found but lav_yz is not, id is left at R.id.lav_yz and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
