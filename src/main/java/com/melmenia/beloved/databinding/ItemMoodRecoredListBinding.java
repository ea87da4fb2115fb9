/*
 * Binds the item_mood_recored_list layout, whose root is a LinearLayout holding a RecyclerView,
 * the fl_close FrameLayout, two images, a text view, a ShadowLayout and an ImageView named view.
 * inflate produces the tree, and bind looks up the seven children by id, failing on the first
 * missing one with its name. Only then does bind build an instance whose final fields stay tied to
 * that tree.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.melmenia.beloved.R;

public final class ItemMoodRecoredListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivTitleBg;

  /**
   * Exposed as is. Nothing here sets an adapter or layout manager, so the caller must supply both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView textView;

  /**
   * Typed ImageView here, while the mood record bindings type their view field as plain View, so
   * code shared between them cannot assume one type.
   */
  @NonNull
  public final ImageView view;

  private ItemMoodRecoredListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClose, @NonNull ImageView ivOpen, @NonNull ImageView ivTitleBg,
      @NonNull RecyclerView rlv, @NonNull ShadowLayout shadowLayout, @NonNull TextView textView,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivOpen = ivOpen;
    this.ivTitleBg = ivTitleBg;
    this.rlv = rlv;
    this.shadowLayout = shadowLayout;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodRecoredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodRecoredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually instead of through the inflater, so the returned root is this LinearLayout
    // and not parent.
    View root = inflater.inflate(R.layout.item_mood_recored_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodRecoredListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is fl_close while the field is flClose, so renames must follow the R.id name.
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top element to be one. Any other root throws
      // ClassCastException after every lookup has passed.
      return new ItemMoodRecoredListBinding((LinearLayout) rootView, flClose, ivOpen, ivTitleBg,
          rlv, shadowLayout, textView, view);
    }
    // Reports the first id that failed, in package:type/entry form, for example a name ending in
    // id/rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
