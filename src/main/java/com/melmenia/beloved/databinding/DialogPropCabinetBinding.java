/*
 * Binds the dialog_prop_cabinet layout (the prop cabinet popup): its close button and the list of
 * prop rows.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

/**
 * Holds the root, the ImageView ivClose and the RecyclerView rlv of one dialog_prop_cabinet tree.
 * The private constructor makes bind the only factory.
 */
public final class DialogPropCabinetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlv;

  private DialogPropCabinetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from the inflater, so its layout_
    // attributes apply only after the caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies LayoutParams. The addView below attaches,
    // and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_prop_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropCabinetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close then rlv, and id keeps the one in progress. If iv_close is missing, rlv
    // is not searched and the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found. Any other root class
      // throws ClassCastException rather than the missing-view error.
      return new DialogPropCabinetBinding((LinearLayout) rootView, ivClose, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
