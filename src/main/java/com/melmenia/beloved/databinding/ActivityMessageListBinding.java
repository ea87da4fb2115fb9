/*
 * Wraps the activity_message_list layout and exposes its eight required child views, including a
 * custom TitleBarLayout and a ViewPager2, through final fields. inflate creates the tree from the
 * layout resource and passes the root to bind. bind resolves every child by id in declaration
 * order, and only then casts the root to ConstraintLayout and constructs the binding. Because
 * construction happens only after every lookup succeeds, a returned instance never holds a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melmenia.beloved.R;
import com.melmenia.beloved.widget.TitleBarLayout;

public final class ActivityMessageListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which meets the ViewBinding contract of
   * returning the outermost view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TitleBarLayout titleGroup;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final View viewFocusBg;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull LinearLayout llItem,
      @NonNull TitleBarLayout titleGroup, @NonNull TextView tvMsg, @NonNull TextView tvNotice,
      @NonNull View viewFocusBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.llItem = llItem;
    this.titleGroup = titleGroup;
    this.tvMsg = tvMsg;
    this.tvNotice = tvNotice;
    this.viewFocusBg = viewFocusBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, so bind
    // receives the view it expects. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id unchanged, so the thrown message names the
    // first absent view in this order. If llItem is missing, frameLayout and imageView2 have
    // already been found, but the error names llItem and the later views are never searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      TitleBarLayout titleGroup = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.viewFocusBg;
      // No cast is needed because the field is typed as plain View, so any view type with this id
      // is accepted.
      View viewFocusBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((ConstraintLayout) rootView, frameLayout, imageView2,
          llItem, titleGroup, tvMsg, tvNotice, viewFocusBg, viewPager);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
