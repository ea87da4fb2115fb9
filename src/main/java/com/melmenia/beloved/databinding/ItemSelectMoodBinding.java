/*
 * Binds item_select_mood, whose LinearLayout root holds a Lottie animation view and a name
 * TextView. The root is exposed twice, as getRoot() and as the llRoom field, and both are the same
 * object. bind looks up the two children, with a cast of the root taking the place of a lookup for
 * llRoom. If either child is absent, bind throws with the missing id's name.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melmenia.beloved.R;

public final class ItemSelectMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavMood;

  /**
   * Same instance as rootView; no lookup is made for it.
   */
  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final TextView tvName;

  private ItemSelectMoodBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavMood, @NonNull LinearLayout llRoom, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lavMood = lavMood;
    this.llRoom = llRoom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; adding the view is a
    // separate, optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lav_mood;
      LottieAnimationView lavMood = ViewBindings.findChildViewById(rootView, id);
      if (lavMood == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so id is not updated here. A later
      // failure still names tv_name, and a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llRoom = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as llRoom.
      return new ItemSelectMoodBinding((LinearLayout) rootView, lavMood, llRoom, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
