/*
 * Binds the dialog_time_select layout, whose root must be a ConstraintLayout, to sixteen typed
 * child fields. Among them are a CalendarView, a ShadowLayout, a RecyclerView and two
 * RoundTextViews. Callers use an inflate overload, or call bind on a view that is already
 * inflated. Every path ends in bind, which checks all sixteen IDs in a fixed order before it
 * builds anything. One absent child makes bind throw a NullPointerException naming that ID, so a
 * usable instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lihang.ShadowLayout;
import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundConstraintLayout;
import com.melmenia.beloved.utils.view.croundview.RoundTextView;

public final class DialogTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivLeftJt;

  @NonNull
  public final ImageView ivRightJt;

  /**
   * Typed as ShadowLayout, so bind accepts only a ShadowLayout, or a subclass of it, under nv_rl.
   */
  @NonNull
  public final ShadowLayout nvRl;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCjSx;

  /**
   * tv_endTime and tv_startTime are both typed as RoundTextView. A layout change must keep that
   * class for both views or bind fails.
   */
  @NonNull
  public final RoundTextView tvEndTime;

  @NonNull
  public final TextView tvSelectTimeTitle;

  @NonNull
  public final RoundTextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Private: instances come only from bind, which supplies all sixteen views already checked for
   * null.
   */
  private DialogTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView imageView17,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23, @NonNull ImageView ivLeftJt,
      @NonNull ImageView ivRightJt, @NonNull ShadowLayout nvRl, @NonNull RecyclerView rlv,
      @NonNull RoundConstraintLayout roundConstraintLayout, @NonNull TextView textView6,
      @NonNull TextView tvCancel, @NonNull TextView tvCjSx, @NonNull RoundTextView tvEndTime,
      @NonNull TextView tvSelectTimeTitle, @NonNull RoundTextView tvStartTime,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imageView17 = imageView17;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.ivLeftJt = ivLeftJt;
    this.ivRightJt = ivRightJt;
    this.nvRl = nvRl;
    this.rlv = rlv;
    this.roundConstraintLayout = roundConstraintLayout;
    this.textView6 = textView6;
    this.tvCancel = tvCancel;
    this.tvCjSx = tvCjSx;
    this.tvEndTime = tvEndTime;
    this.tvSelectTimeTitle = tvSelectTimeTitle;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received. Every child field was found somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching, so the root's layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater here; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_time_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The sixteen lookups run in this order before anything is built. A break at any of them skips
    // the constructor and leaves id holding the failed ID. For example, a missing tv_cancel
    // reports tv_cancel even though the ten views before it were found.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.iv_left_jt;
      ImageView ivLeftJt = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftJt == null) {
        break missingId;
      }

      id = R.id.iv_right_jt;
      ImageView ivRightJt = ViewBindings.findChildViewById(rootView, id);
      if (ivRightJt == null) {
        break missingId;
      }

      id = R.id.nv_rl;
      ShadowLayout nvRl = ViewBindings.findChildViewById(rootView, id);
      if (nvRl == null) {
        break missingId;
      }

      // The lookup is confined to rootView's hierarchy, so the rlv ID can also appear in other
      // layouts without clashing.
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.round_constraintLayout;
      RoundConstraintLayout roundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cj_sx;
      TextView tvCjSx = ViewBindings.findChildViewById(rootView, id);
      if (tvCjSx == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      // The generic lookup casts to RoundTextView, so a plain TextView under tv_endTime throws
      // ClassCastException instead of reaching the null check.
      RoundTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time_title;
      TextView tvSelectTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      RoundTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casts the root; a layout whose top view is not a ConstraintLayout fails here with
      // ClassCastException.
      return new DialogTimeSelectBinding((ConstraintLayout) rootView, calendarView, imageView17,
          imageView22, imageView23, ivLeftJt, ivRightJt, nvRl, rlv, roundConstraintLayout,
          textView6, tvCancel, tvCjSx, tvEndTime, tvSelectTimeTitle, tvStartTime, tvSure);
    }
    // The resource name, in the form package:id/entry, lets the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no caller ever holds a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
