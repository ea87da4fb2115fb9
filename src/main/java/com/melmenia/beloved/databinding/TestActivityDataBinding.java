/*
 * Gives typed access to the views of the test_activity_data layout: a LinearLayout root holding
 * five TextViews. The inflate overloads inflate the layout without attaching, optionally add it to
 * a parent, and hand the root to bind. bind resolves pause, play, stop, tv_data and tv_show_data
 * in that order, and the first one missing is the id reported in the NullPointerException. A
 * returned binding therefore always holds all five views.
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

import com.melmenia.beloved.R;

public final class TestActivityDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvShowData;

  private TestActivityDataBinding(@NonNull LinearLayout rootView, @NonNull TextView pause,
      @NonNull TextView play, @NonNull TextView stop, @NonNull TextView tvData,
      @NonNull TextView tvShowData) {
    this.rootView = rootView;
    this.pause = pause;
    this.play = play;
    this.stop = stop;
    this.tvData = tvData;
    this.tvShowData = tvShowData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, so bind never receives the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.test_activity_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityDataBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Example: with pause and play present but stop absent, the block is left here and the
      // message names R.id.stop's resource name, while tv_data and tv_show_data are never checked.
      id = R.id.stop;
      TextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_show_data;
      TextView tvShowData = ViewBindings.findChildViewById(rootView, id);
      if (tvShowData == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the root must still be a LinearLayout, or
      // the cast throws ClassCastException.
      return new TestActivityDataBinding((LinearLayout) rootView, pause, play, stop, tvData,
          tvShowData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
