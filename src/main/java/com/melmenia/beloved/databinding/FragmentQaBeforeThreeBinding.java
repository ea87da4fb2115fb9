/*
 * Binds the fragment_qa_before_three layout, whose root is a FrameLayout, to a holder exposing an
 * ImageView and a LottieAnimationView. inflate builds the tree and passes it to bind. bind finds
 * both children and throws if either is absent, so a returned binding never has a null field.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melmenia.beloved.R;

public final class FragmentQaBeforeThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lavMh;

  private FragmentQaBeforeThreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView lavMh) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lavMh = lavMh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBeforeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBeforeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned binding always wraps the
    // layout root. parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qa_before_three, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaBeforeThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lav_mh;
      LottieAnimationView lavMh = ViewBindings.findChildViewById(rootView, id);
      if (lavMh == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentQaBeforeThreeBinding((FrameLayout) rootView, imageView, lavMh);
    }
    // Lookups stop at the first miss. If imageView is absent, lav_mh is never searched and the
    // message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
