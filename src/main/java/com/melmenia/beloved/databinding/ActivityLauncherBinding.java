/*
 * Binds the activity_launcher layout, which has a FrameLayout root and one required
 * LottieAnimationView child named anim. Inflation goes through the inflate overloads into bind, as
 * in the other layouts. The only lookup here is anim; flRoom needs no search because it takes the
 * root itself.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melmenia.beloved.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  /**
   * This is the same object as rootView, so calling getRoot and reading flRoom give the identical
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoom;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull FrameLayout flRoom) {
    this.rootView = rootView;
    this.anim = anim;
    this.flRoom = flRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      // The root layout itself is the flRoom view.
      FrameLayout flRoom = (FrameLayout) rootView;

      // Both the root and flRoom come from one cast, so a root that is not a FrameLayout throws a
      // ClassCastException before the constructor runs.
      return new ActivityLauncherBinding((FrameLayout) rootView, anim, flRoom);
    }
    // Only the anim lookup can break out of the block, so this message always names anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
