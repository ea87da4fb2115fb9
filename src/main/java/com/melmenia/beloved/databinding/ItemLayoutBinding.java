/*
 * Binds the item_layout layout, exposing its LinearLayout root with a right-side image and text.
 * It uses the same two ids as the right half of ItemBookPageBinding but has no left pair. bind
 * looks both ids up in order and throws, naming the first one missing, before any binding is
 * built.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once constructed, because bind rejects a layout lacking
   * item_layout_right_image before the constructor runs.
   */
  @NonNull
  public final ImageView itemLayoutRightImage;

  @NonNull
  public final TextView itemLayoutRightText;

  private ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLayoutRightImage, @NonNull TextView itemLayoutRightText) {
    this.rootView = rootView;
    this.itemLayoutRightImage = itemLayoutRightImage;
    this.itemLayoutRightText = itemLayoutRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that LayoutInflater returns it directly; addView runs
    // afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked first, so if neither child exists the exception names
      // item_layout_right_image.
      id = R.id.item_layout_right_image;
      ImageView itemLayoutRightImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutRightImage == null) {
        break missingId;
      }

      id = R.id.item_layout_right_text;
      TextView itemLayoutRightText = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutRightText == null) {
        break missingId;
      }

      // The arguments go in the constructor's order, image then text; swapping them would not
      // compile, since the types differ.
      return new ItemLayoutBinding((LinearLayout) rootView, itemLayoutRightImage,
          itemLayoutRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
