/*
 * Binds the item_book_page layout, a LinearLayout root holding a left and a right image-and-text
 * pair. Both inflate overloads reach bind, which looks up four ids in fixed order: left image,
 * left text, right image, right text. It stops at the first missing one and throws its resource
 * name; otherwise it builds a binding whose final fields are never null.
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

public final class ItemBookPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The left and right pairs use separate ids, so each side's image and text are set
   * independently.
   */
  @NonNull
  public final ImageView itemLayoutLeftImage;

  @NonNull
  public final TextView itemLayoutLeftText;

  @NonNull
  public final ImageView itemLayoutRightImage;

  @NonNull
  public final TextView itemLayoutRightText;

  private ItemBookPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLayoutLeftImage, @NonNull TextView itemLayoutLeftText,
      @NonNull ImageView itemLayoutRightImage, @NonNull TextView itemLayoutRightText) {
    this.rootView = rootView;
    this.itemLayoutLeftImage = itemLayoutLeftImage;
    this.itemLayoutLeftText = itemLayoutLeftText;
    this.itemLayoutRightImage = itemLayoutRightImage;
    this.itemLayoutRightText = itemLayoutRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; the attachToParent flag alone
    // decides whether addView runs, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if the left pair exists but item_layout_right_image is missing, the first two
      // lookups pass, id becomes R.id.item_layout_right_image, and the break reports that id
      // rather than right_text.
      id = R.id.item_layout_left_image;
      ImageView itemLayoutLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutLeftImage == null) {
        break missingId;
      }

      id = R.id.item_layout_left_text;
      TextView itemLayoutLeftText = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutLeftText == null) {
        break missingId;
      }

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

      // The argument order must match the constructor's parameter order; all four children are
      // already known non-null here.
      return new ItemBookPageBinding((LinearLayout) rootView, itemLayoutLeftImage,
          itemLayoutLeftText, itemLayoutRightImage, itemLayoutRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
