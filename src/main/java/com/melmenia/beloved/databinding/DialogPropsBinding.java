/*
 * Binds the dialog_props layout (one prop's card): close button, title, image, description and
 * the "all props" text and image that the light-card mode shows.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

/**
 * Holds the root and six children of one dialog_props tree. The constructor is private, so every
 * instance comes from bind, which both inflate overloads call after inflating.
 */
public final class DialogPropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView someId;

  @NonNull
  public final TextView tvAllContent;

  @NonNull
  public final ImageView ivAllProps;

  /**
   * The arguments alternate between ImageView and TextView, and the three of each type can be
   * swapped among themselves without a compile error. Their order must match the call in bind, or
   * fields would hold the wrong views.
   */
  private DialogPropsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull ImageView imageView10, @NonNull TextView someId, @NonNull TextView tvAllContent, @NonNull ImageView ivAllProps) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.imageView10 = imageView10;
    this.someId = someId;
    this.tvAllContent = tvAllContent;
    this.ivAllProps = ivAllProps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater gives the root no LayoutParams, so its layout_ attributes
    // take effect only once it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends LayoutParams and the addView below attaches.
    // That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropsBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups, in field order from iv_close to iv_all_props. If only iv_all_props is
    // absent, the first five succeed, then id equals R.id.iv_all_props at the break and the
    // message names it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.some_id;
      TextView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      id = R.id.tv_all_content;
      TextView tvAllContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllContent == null) {
        break missingId;
      }

      id = R.id.iv_all_props;
      ImageView ivAllProps = ViewBindings.findChildViewById(rootView, id);
      if (ivAllProps == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The LinearLayout cast throws
      // ClassCastException if the root is some other class.
      return new DialogPropsBinding((LinearLayout) rootView, ivClose, tvTitle, imageView10, someId, tvAllContent, ivAllProps);
    }
    // getResourceName gives the package:type/entry form of the id that failed, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
