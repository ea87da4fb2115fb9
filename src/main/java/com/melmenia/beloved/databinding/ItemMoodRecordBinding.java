/*
 * Wraps the item_mood_record layout. inflate builds the view tree, and bind resolves its root
 * ConstraintLayout plus sixteen children by resource id into public final fields. bind checks the
 * ids one after another and throws on the first missing one, so the private constructor only ever
 * receives non-null views. Compared with the chat record binding, this layout has a single
 * tvContent text and no clContent or user and AI content containers.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundView;

public final class ItemMoodRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCj;

  @NonNull
  public final ImageView ivCjFirst;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInitCj;

  @NonNull
  public final ImageView ivInitCjFirst;

  /**
   * Declared as View rather than ImageView, as is ivLineTop, so image calls on either need a cast.
   */
  @NonNull
  public final View ivLineBtm;

  @NonNull
  public final View ivLineTop;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivMoodFirst;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundView vYuan;

  /**
   * A plain View here, not the ImageView that the same field name has in the record list binding.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind. Arguments are stored field by field with no checks, because bind has
   * already rejected nulls.
   */
  private ItemMoodRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCj,
      @NonNull ImageView ivCjFirst, @NonNull ImageView ivClose, @NonNull ImageView ivInitCj,
      @NonNull ImageView ivInitCjFirst, @NonNull View ivLineBtm, @NonNull View ivLineTop,
      @NonNull ImageView ivMood, @NonNull ImageView ivMoodFirst, @NonNull ImageView ivTitleBg,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvContent,
      @NonNull TextView tvFirstTime, @NonNull TextView tvTime, @NonNull RoundView vYuan,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivCj = ivCj;
    this.ivCjFirst = ivCjFirst;
    this.ivClose = ivClose;
    this.ivInitCj = ivInitCj;
    this.ivInitCjFirst = ivInitCjFirst;
    this.ivLineBtm = ivLineBtm;
    this.ivLineTop = ivLineTop;
    this.ivMood = ivMood;
    this.ivMoodFirst = ivMoodFirst;
    this.ivTitleBg = ivTitleBg;
    this.shadowLayout = shadowLayout;
    this.tvContent = tvContent;
    this.tvFirstTime = tvFirstTime;
    this.tvTime = tvTime;
    this.vYuan = vYuan;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance bind was given, not a new view.
    return rootView;
  }

  @NonNull
  public static ItemMoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given. The parent still supplies layout
    // params, and the return value remains the item root that bind expects.
    View root = inflater.inflate(R.layout.item_mood_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id left on the failing
    // resource. Only the first missing view is ever named, because later lookups do not run.
    missingId: {
      id = R.id.ivCj;
      ImageView ivCj = ViewBindings.findChildViewById(rootView, id);
      if (ivCj == null) {
        break missingId;
      }

      id = R.id.ivCjFirst;
      ImageView ivCjFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivCjFirst == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInitCj;
      ImageView ivInitCj = ViewBindings.findChildViewById(rootView, id);
      if (ivInitCj == null) {
        break missingId;
      }

      id = R.id.ivInitCjFirst;
      ImageView ivInitCjFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivInitCjFirst == null) {
        break missingId;
      }

      id = R.id.ivLineBtm;
      View ivLineBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivLineBtm == null) {
        break missingId;
      }

      id = R.id.ivLineTop;
      View ivLineTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.ivMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.ivMoodFirst;
      ImageView ivMoodFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodFirst == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      // Looked up by R.id.shadow_layout, which uses underscores, while its neighbours such as
      // tvContent are camel case.
      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFirstTime;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vYuan;
      RoundView vYuan = ViewBindings.findChildViewById(rootView, id);
      if (vYuan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. A layout whose top element is another type throws
      // ClassCastException here, after all sixteen lookups have succeeded.
      return new ItemMoodRecordBinding((ConstraintLayout) rootView, ivCj, ivCjFirst, ivClose,
          ivInitCj, ivInitCjFirst, ivLineBtm, ivLineTop, ivMood, ivMoodFirst, ivTitleBg,
          shadowLayout, tvContent, tvFirstTime, tvTime, vYuan, view);
    }
    // Turns the failing id into its full resource name, for example one ending in id/tvTime, so
    // the error points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
