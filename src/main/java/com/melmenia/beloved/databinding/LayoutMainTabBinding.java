/*
 * Gives typed access to the views of the layout_main_tab layout: a FrameLayout root with a
 * LinearLayout and a plain View below it. Both inflate overloads inflate without attaching and
 * then hand the root to bind, which also accepts a view inflated elsewhere. bind checks ll_item
 * first and view_focus_bg second, so a layout missing both reports ll_item.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewFocusBg;

  private LayoutMainTabBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llItem,
      @NonNull View viewFocusBg) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.viewFocusBg = viewFocusBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the layout params during inflation; the root is added to
   * it only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.view_focus_bg;
      View viewFocusBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusBg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs the inflated root to be a
      // FrameLayout, or ClassCastException is thrown.
      return new LayoutMainTabBinding((FrameLayout) rootView, llItem, viewFocusBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
