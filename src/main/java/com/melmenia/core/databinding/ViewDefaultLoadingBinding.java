/*
 * Binds the default loading layout: a FrameLayout root containing a LinearLayout and a TextView,
 * each found by id. inflate builds the view detached, optionally adds it to the parent, and then
 * calls bind. bind looks up layoutLoading, casts the root, then looks up tvLoading, and throws
 * naming the first missing child. The root field is the root view itself.
 */
package com.melmenia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDefaultLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvLoading;

  private ViewDefaultLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutLoading, @NonNull FrameLayout root, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.root = root;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the returned view the FrameLayout root, never the
    // parent.
    View root = inflater.inflate(2131558725, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultLoadingBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Lookups run in a fixed order, layoutLoading then tvLoading; the first failure stores its id
    // and breaks out.
    missingId: {
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, 2131362345);
      if (layoutLoading == null) {
        id = 2131362345;
        break missingId;
      }

      // This cast runs before tvLoading is looked up, so a non-FrameLayout root throws
      // ClassCastException even when tvLoading is missing.
      FrameLayout root = (FrameLayout) rootView;

      // Reached only after layoutLoading was found and the root cast succeeded; a miss here
      // reports the tvLoading id.
      TextView tvLoading = ViewBindings.findChildViewById(rootView, 2131362938);
      if (tvLoading == null) {
        id = 2131362938;
        break missingId;
      }

      return new ViewDefaultLoadingBinding((FrameLayout) rootView, layoutLoading, root, tvLoading);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
