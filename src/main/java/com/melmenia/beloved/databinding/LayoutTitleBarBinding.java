/*
 * Gives typed access to the views of the layout_title_bar layout: a FrameLayout root holding a
 * TextView and an ImageView. Both inflate overloads inflate the layout without attaching,
 * optionally add the root to a parent, and then call bind. bind resolves btn_title and then
 * state_bar_back, and the first one missing becomes the id named in the thrown
 * NullPointerException.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final ImageView stateBarBack;

  private LayoutTitleBarBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTitle,
      @NonNull ImageView stateBarBack) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.stateBarBack = stateBarBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, so bind always receives the
    // FrameLayout and not the parent; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_title;
      TextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException even after
      // both lookups succeed.
      return new LayoutTitleBarBinding((FrameLayout) rootView, btnTitle, stateBarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
