/*
 * Binds item_wish_item, a ConstraintLayout root holding one RoundTextView named tv_content. Both
 * inflate overloads create the views and then call bind. bind resolves the child and builds the
 * binding, or throws naming the missing id.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundTextView;

public final class ItemWishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's RoundTextView rather than a plain TextView, so the view with this id
   * must be of that class.
   */
  @NonNull
  public final RoundTextView tvContent;

  private ItemWishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_wish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_content;
      // findChildViewById is generic, so the type comes from this assignment. A view with this id
      // but of another class fails with ClassCastException here instead of producing null.
      RoundTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemWishItemBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
