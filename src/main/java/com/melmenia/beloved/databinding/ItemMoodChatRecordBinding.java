/*
 * Inflates the item_mood_chat_record layout, or wraps a copy that is already inflated, and gives
 * callers typed references to its root ConstraintLayout and twenty-three child views. Both inflate
 * overloads end in bind. bind looks up every child by resource id, stops at the first one it
 * cannot find, and throws with that id's name. Only when every child is found does it call the
 * private constructor, so a returned instance never holds a null view. All fields are final and
 * set once, so an instance stays tied to the one view tree it was bound to.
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

import com.lihang.ShadowLayout;
import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundView;

public final class ItemMoodChatRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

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
   * Typed as plain View, not ImageView, so image methods need a cast even though the field name
   * starts with iv.
   */
  @NonNull
  public final View ivLineBtm;

  /**
   * Also a plain View, like ivLineBtm.
   */
  @NonNull
  public final View ivLineTop;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivMoodFirst;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llAiContent;

  @NonNull
  public final LinearLayout llAiContentOne;

  @NonNull
  public final LinearLayout llUserContent;

  /**
   * Resolved from R.id.shadow_layout, so the field name and the layout id are spelled differently.
   * Search for the id, not the field, when editing the layout.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvAiContentOne;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final RoundView vYuan;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMoodChatRecordBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clContent, @NonNull ImageView ivCj,
                                    @NonNull ImageView ivCjFirst, @NonNull ImageView ivClose,
                                    @NonNull ImageView ivInitCj, @NonNull ImageView ivInitCjFirst,
                                    @NonNull View ivLineBtm, @NonNull View ivLineTop,
                                    @NonNull ImageView ivMood, @NonNull ImageView ivMoodFirst,
                                    @NonNull ImageView ivTitleBg, @NonNull LinearLayout llAiContent,
                                    @NonNull LinearLayout llAiContentOne,
                                    @NonNull LinearLayout llUserContent,
                                    @NonNull ShadowLayout shadowLayout, @NonNull TextView tvAiContent,
                                    @NonNull TextView tvAiContentOne, @NonNull TextView tvFirstTime,
                                    @NonNull TextView tvLookAll, @NonNull TextView tvTime,
                                    @NonNull TextView tvUserContent, @NonNull RoundView vYuan,
                                    @NonNull View view) {
    this.rootView = rootView;
    this.clContent = clContent;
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
    this.llAiContent = llAiContent;
    this.llAiContentOne = llAiContentOne;
    this.llUserContent = llUserContent;
    this.shadowLayout = shadowLayout;
    this.tvAiContent = tvAiContent;
    this.tvAiContentOne = tvAiContentOne;
    this.tvFirstTime = tvFirstTime;
    this.tvLookAll = tvLookAll;
    this.tvTime = tvTime;
    this.tvUserContent = tvUserContent;
    this.vYuan = vYuan;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that bind received. Adding it to a parent or changing it affects the
    // live tree that all the fields point into.
    return rootView;
  }

  @NonNull
  public static ItemMoodChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater cannot build layout params for the root from a parent.
    // Root layout attributes that need a parent are therefore not applied until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params of the parent's type. Keeping attach
    // false here makes inflate return the item root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_mood_chat_record, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMoodChatRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block to the throw below, skipping the
    // constructor, and id still holds the lookup that failed. Lookups run in a fixed order and the
    // first miss wins: if both ivMood and tvTime are absent, only ivMood is reported.
    missingId: {
      id = R.id.clContent;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id can never satisfy a lookup.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.llAiContent;
      LinearLayout llAiContent = ViewBindings.findChildViewById(rootView, id);
      if (llAiContent == null) {
        break missingId;
      }

      id = R.id.llAiContentOne;
      LinearLayout llAiContentOne = ViewBindings.findChildViewById(rootView, id);
      if (llAiContentOne == null) {
        break missingId;
      }

      id = R.id.llUserContent;
      LinearLayout llUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llUserContent == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The id is tv_ai_content while the field is tvAiContent. This layout mixes underscore and
      // camel case ids, so match each lookup to the layout by its R.id name.
      id = R.id.tv_ai_content;
      TextView tvAiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContent == null) {
        break missingId;
      }

      id = R.id.tv_ai_content_one;
      TextView tvAiContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContentOne == null) {
        break missingId;
      }

      id = R.id.tvFirstTime;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserContent;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout. If rootView is any
      // other type, this throws ClassCastException even though every child was found.
      return new ItemMoodChatRecordBinding((ConstraintLayout) rootView, clContent, ivCj,
          ivCjFirst, ivClose, ivInitCj, ivInitCjFirst, ivLineBtm, ivLineTop, ivMood, ivMoodFirst,
          ivTitleBg, llAiContent, llAiContentOne, llUserContent, shadowLayout, tvAiContent,
          tvAiContentOne, tvFirstTime, tvLookAll, tvTime, tvUserContent, vYuan, view);
    }
    // getResourceName gives the full package:type/entry form, so a missing ivClose is reported
    // with a name ending in id/ivClose. The label and this local variable share a name, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported by throwing, never by returning null, so each call either yields a
    // complete binding or aborts creation of the item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
