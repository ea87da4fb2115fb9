/*
 * Binds the item_guide_bt layout, exposing its FrameLayout root and one TextView, tvBt. Both
 * inflate overloads pass the new root to bind, which returns a binding when tv_bt is found and
 * otherwise throws a NullPointerException with that id's resource name.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class ItemGuideBtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBt;

  private ItemGuideBtBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBt) {
    this.rootView = rootView;
    this.tvBt = tvBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; the attachToParent check below decides
    // whether the root is actually added.
    View root = inflater.inflate(R.layout.item_guide_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      // Reached only after tvBt was found; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ItemGuideBtBinding((FrameLayout) rootView, tvBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
