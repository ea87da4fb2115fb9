/*
 * Binds the item_app_update_layout layout, exposing its ConstraintLayout root, a RoundTextView iv1
 * and a TextView tvContext. inflate always inflates detached, optionally adds the root to parent,
 * and then hands it to bind, which checks both ids in order and throws naming the first one
 * missing.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundTextView;

public final class ItemAppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundTextView rather than an image view, because the lookup in bind assigns the found
   * view to a RoundTextView.
   */
  @NonNull
  public final RoundTextView iv1;

  @NonNull
  public final TextView tvContext;

  private ItemAppUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView iv1, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching, so root is the layout's own view and
    // not parent.
    View root = inflater.inflate(R.layout.item_app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv1 is checked before tv_context, so with both absent only iv1 is named in the exception.
      id = R.id.iv1;
      RoundTextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root is any other
      // type.
      return new ItemAppUpdateLayoutBinding((ConstraintLayout) rootView, iv1, tvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
