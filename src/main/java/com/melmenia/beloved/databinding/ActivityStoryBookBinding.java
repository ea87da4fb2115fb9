/*
 * Gives typed access to the views of the activity_story_book layout. The inflate overloads inflate
 * R.layout.activity_story_book and delegate to bind, which checks eight IDs under the root and
 * builds the immutable binding. bind can also wrap an already inflated tree. The root
 * ConstraintLayout is held twice, as the private rootView and as the public room field.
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

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.PageWidget;

public final class ActivityStoryBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookNext;

  @NonNull
  public final ImageView ivBookPre;

  @NonNull
  public final ImageView ivShuCloseBg;

  /**
   * Declared as a ConstraintLayout, so the view under iv_shu_open_bg must be one, or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivShuOpenBg;

  @NonNull
  public final PageWidget pageWidget;

  /**
   * Same object as rootView. It is public, so callers can reach the root through this field as
   * well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public final TextView tvOpen;

  private ActivityStoryBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull ImageView ivBack, @NonNull ImageView ivBookNext,
      @NonNull ImageView ivBookPre, @NonNull ImageView ivShuCloseBg,
      @NonNull ConstraintLayout ivShuOpenBg, @NonNull PageWidget pageWidget,
      @NonNull ConstraintLayout room, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.ivBack = ivBack;
    this.ivBookNext = ivBookNext;
    this.ivBookPre = ivBookPre;
    this.ivShuCloseBg = ivShuCloseBg;
    this.ivShuOpenBg = ivShuOpenBg;
    this.pageWidget = pageWidget;
    this.room = room;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation. Attaching happens next, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_story_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBookBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the throw below, with id still set to the ID that failed.
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book_next;
      ImageView ivBookNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBookNext == null) {
        break missingId;
      }

      id = R.id.iv_book_pre;
      ImageView ivBookPre = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPre == null) {
        break missingId;
      }

      id = R.id.iv_shu_close_bg;
      ImageView ivShuCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShuCloseBg == null) {
        break missingId;
      }

      id = R.id.iv_shu_open_bg;
      ConstraintLayout ivShuOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShuOpenBg == null) {
        break missingId;
      }

      id = R.id.pageWidget;
      PageWidget pageWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageWidget == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches below
      // the root and would not match the root's own ID. id is not reassigned here, so a root of
      // the wrong class throws ClassCastException rather than the missing-view exception.
      ConstraintLayout room = (ConstraintLayout) rootView;

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // rootView and room receive the same reference.
      return new ActivityStoryBookBinding((ConstraintLayout) rootView, imageView15, ivBack,
          ivBookNext, ivBookPre, ivShuCloseBg, ivShuOpenBg, pageWidget, room, tvOpen);
    }
    // If only iv_book_pre is missing, the four lookups before it succeed and id holds
    // R.id.iv_book_pre at the break. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
