/*
 * Binds the activity_web layout to a holder of seven child views under a ConstraintLayout root:
 * two ImageViews, a ProgressBar, a TextView, a StateBarLayout and two FrameLayouts. inflate builds
 * the tree and hands its root to bind. bind looks up each id in declared order and returns the
 * holder only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.core.widget.StateBarLayout;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final TextView stateBarName;

  /**
   * R.id.titleGroup is also looked up by ActivityWishingBottleBinding, where it is typed
   * TitleBarLayout. The type expected depends on which layout is bound.
   */
  @NonNull
  public final StateBarLayout titleGroup;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here gives the root matching layout params without attaching it. The addView
    // below attaches only on request.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ProgressBar progress, @NonNull ImageView stateBarBack,
      @NonNull TextView stateBarName, @NonNull StateBarLayout titleGroup,
      @NonNull FrameLayout videoContainer, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.iv = iv;
    this.progress = progress;
    this.stateBarBack = stateBarBack;
    this.stateBarName = stateBarName;
    this.titleGroup = titleGroup;
    this.videoContainer = videoContainer;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break always leaves the id of the view that was
    // not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stateBarBack;
      // The lookup's type is inferred from the variable. A view with this id but another class
      // throws ClassCastException here instead of breaking out.
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.stateBarName;
      TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
      if (stateBarName == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, iv, progress, stateBarBack,
          stateBarName, titleGroup, videoContainer, webContainer);
    }
    // For example, if web_container is the only absent view, six checks pass and the message ends
    // with web_container's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
