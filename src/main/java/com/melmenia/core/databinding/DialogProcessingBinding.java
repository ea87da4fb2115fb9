/*
 * Binds a processing dialog layout whose LinearLayout root holds a LottieAnimationView child found
 * by id. inflate creates the view detached, optionally adds it to the parent, then calls bind.
 * bind looks up the child, reuses the root as layoutLoading, and throws a NullPointerException
 * naming the missing view when the lookup fails.
 */
package com.melmenia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoading;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout layoutLoading;

  private DialogProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavLoading, @NonNull LinearLayout layoutLoading) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps the returned view the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(2131558524, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessingBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Each failed lookup records its id and breaks out of this block; only the success path
    // returns from inside it.
    missingId: {
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, 2131362335);
      if (lavLoading == null) {
        id = 2131362335;
        break missingId;
      }

      // The root is cast again, so a non-LinearLayout root fails with ClassCastException after the
      // child lookup has already succeeded.
      LinearLayout layoutLoading = (LinearLayout) rootView;

      return new DialogProcessingBinding((LinearLayout) rootView, lavLoading, layoutLoading);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
