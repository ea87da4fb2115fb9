/*
 * Gives typed access to the views of the my_item_layout layout: a LinearLayout root holding an
 * ImageView and two ListViews. A caller either inflates the layout through an inflate overload or
 * passes an existing root to bind, and both paths share bind's checks. bind resolves iv_catalog,
 * list_left and list_right in that order and throws on the first one missing, so each returned
 * instance holds three non-null children.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class MyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ListView listLeft;

  @NonNull
  public final ListView listRight;

  private MyItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCatalog,
      @NonNull ListView listLeft, @NonNull ListView listRight) {
    this.rootView = rootView;
    this.ivCatalog = ivCatalog;
    this.listLeft = listLeft;
    this.listRight = listRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the return value the layout's own LinearLayout;
    // the optional addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_catalog;
      ImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.list_left;
      ListView listLeft = ViewBindings.findChildViewById(rootView, id);
      if (listLeft == null) {
        break missingId;
      }

      id = R.id.list_right;
      ListView listRight = ViewBindings.findChildViewById(rootView, id);
      if (listRight == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs a LinearLayout root, or
      // ClassCastException is thrown.
      return new MyItemLayoutBinding((LinearLayout) rootView, ivCatalog, listLeft, listRight);
    }
    // Example: if iv_catalog and list_left exist but list_right does not, id is R.id.list_right,
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
