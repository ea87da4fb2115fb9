/*
 * Binds the test_activity_url layout, whose root is a NestedScrollView, to two TextView
 * references, tvData and tvUrl. inflate creates the view tree and hands it to bind. bind requires
 * both text views to exist and throws an exception naming the first one absent.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class TestActivityUrlBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvUrl;

  private TestActivityUrlBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvData,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static TestActivityUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params made by a parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and adding the root is a separate
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_activity_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityUrlBinding bind(@NonNull View rootView) {
    int id;
    // tvData is searched first, so if both text views are absent the message names tvData.
    missingId: {
      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a NestedScrollView.
      return new TestActivityUrlBinding((NestedScrollView) rootView, tvData, tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
