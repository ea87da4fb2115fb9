/*
 * Binds test_header: a LinearLayout root with an ImageView mProgressView and a TextView tvContent.
 * inflate and bind are the two entry points. bind checks both children and throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class TestHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mProgressView;

  @NonNull
  public final TextView tvContent;

  private TestHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView mProgressView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.mProgressView = mProgressView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static TestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added with addView after inflation rather than by the inflater, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.test_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If mProgressView is found but tvContent is not, id equals R.id.tvContent at the break, so
    // the message names tvContent.
    missingId: {
      id = R.id.mProgressView;
      ImageView mProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mProgressView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new TestHeaderBinding((LinearLayout) rootView, mProgressView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
