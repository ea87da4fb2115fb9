/*
 * Wraps the views of the activity_main layout so callers reach them through typed fields instead
 * of repeated lookups. Callers get an instance from inflate, which builds the view tree and passes
 * it to bind, or call bind directly on a tree inflated elsewhere. bind looks up each required
 * child in a fixed order and either returns a fully populated binding or throws, so no field is
 * null once construction succeeds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melmenia.beloved.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final LottieAnimationView lavYing;

  @NonNull
  public final FrameLayout room;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout drawerLayout,
      @NonNull LottieAnimationView lavYing, @NonNull FrameLayout room,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.lavYing = lavYing;
    this.room = room;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout root rather than the parent, which is
    // the view bind needs. The parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the identifier just tried,
    // so the exception below names the first missing view. For example, if lavYing is absent, id
    // is R.id.lavYing at the break and the message names that resource.
    missingId: {
      id = R.id.drawerLayout;
      FrameLayout drawerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.lavYing;
      LottieAnimationView lavYing = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavYing == null) {
        break missingId;
      }

      // The root view itself serves as the room container
      FrameLayout room = (FrameLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, drawerLayout, lavYing, room,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
