/*
 * Binds the activity_wishing_bottle layout to a holder of six child views under a ConstraintLayout
 * root: three ImageViews, a SmartRefreshLayout, a RecyclerView and a TitleBarLayout. inflate
 * builds the tree and delegates to bind. bind checks each id in order and fails fast with a
 * NullPointerException that names the first one absent.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmenia.beloved.R;
import com.melmenia.beloved.widget.TitleBarLayout;

public final class ActivityWishingBottleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TitleBarLayout titleGroup;

  @NonNull
  public static ActivityWishingBottleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishingBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach disabled. Attaching is done by the
    // explicit addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wishing_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityWishingBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlv, @NonNull TitleBarLayout titleGroup) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
    this.titleGroup = titleGroup;
  }

  @NonNull
  public static ActivityWishingBottleBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id still set to the missing view's id,
    // which the throw then resolves to a name.
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      // Expects a TitleBarLayout for R.id.titleGroup, whereas ActivityWebBinding expects a
      // StateBarLayout for the same id constant. A view of another class fails at this assignment
      // with ClassCastException.
      TitleBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // All six children were found. The root cast still requires the layout root to be a
      // ConstraintLayout.
      return new ActivityWishingBottleBinding((ConstraintLayout) rootView, imageView14, imageView2,
          imageView4, refreshLayout, rlv, titleGroup);
    }
    // For example, if rlv is absent, the four earlier checks pass, id becomes R.id.rlv, and the
    // exception message names rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
