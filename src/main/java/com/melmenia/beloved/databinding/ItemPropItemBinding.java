/*
 * Binds the views of the item_prop_item layout into final fields: a ConstraintLayout root holding
 * two matching groups, each with an image, a container, a title and a time text, plus one centre
 * view. Callers either inflate, which builds the layout and passes its root to bind, or call bind
 * on a root that is already inflated. Both paths end in the private constructor, so every field is
 * set exactly once and is never null. bind stops at the first required id it cannot find and
 * throws a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class ItemPropItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMageOne;

  @NonNull
  public final ImageView ivMageTwo;

  @NonNull
  public final LinearLayout llPropOne;

  @NonNull
  public final LinearLayout llPropTwo;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeTwo;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final View vCenter;

  private ItemPropItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMageOne,
      @NonNull ImageView ivMageTwo, @NonNull LinearLayout llPropOne, @NonNull LinearLayout llPropTwo,
      @NonNull TextView tvTimeOne, @NonNull TextView tvTimeTwo, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleTwo, @NonNull View vCenter) {
    this.rootView = rootView;
    this.ivMageOne = ivMageOne;
    this.ivMageTwo = ivMageTwo;
    this.llPropOne = llPropOne;
    this.llPropTwo = llPropTwo;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for parent's
    // type without attaching. Attaching is done separately below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block returns only when all nine lookups succeed. Any null breaks out with id
    // still holding the failed lookup. For example, if tv_time_one is absent, the first four
    // lookups succeed, id stays R.id.tv_time_one, and the message names it.
    missingId: {
      id = R.id.iv_mage_one;
      ImageView ivMageOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMageOne == null) {
        break missingId;
      }

      id = R.id.iv_mage_two;
      ImageView ivMageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMageTwo == null) {
        break missingId;
      }

      id = R.id.ll_prop_one;
      LinearLayout llPropOne = ViewBindings.findChildViewById(rootView, id);
      if (llPropOne == null) {
        break missingId;
      }

      id = R.id.ll_prop_two;
      LinearLayout llPropTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPropTwo == null) {
        break missingId;
      }

      id = R.id.tv_time_one;
      TextView tvTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_time_two;
      TextView tvTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemPropItemBinding((ConstraintLayout) rootView, ivMageOne, ivMageTwo, llPropOne,
          llPropTwo, tvTimeOne, tvTimeTwo, tvTitleOne, tvTitleTwo, vCenter);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
