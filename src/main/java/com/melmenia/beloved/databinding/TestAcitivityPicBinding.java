/*
 * Wraps the root of the test_acitivity_pic layout, a LinearLayout, with no child references. The
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind, which
 * only checks for null and casts.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmenia.beloved.R;

public final class TestAcitivityPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestAcitivityPicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestAcitivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestAcitivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.test_acitivity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestAcitivityPicBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is bind's only guard, and it reports a
    // null root as a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new TestAcitivityPicBinding((LinearLayout) rootView);
  }
}
