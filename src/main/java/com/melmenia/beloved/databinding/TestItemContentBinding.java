/*
 * Binds test_item_content, a FrameLayout root with one TextView, testTvContent, found under the id
 * test_tv_content. inflate builds and binds in one call, while bind works on an existing tree and
 * throws if that text view is missing.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class TestItemContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView testTvContent;

  private TestItemContentBinding(@NonNull FrameLayout rootView, @NonNull TextView testTvContent) {
    this.rootView = rootView;
    this.testTvContent = testTvContent;
  }

  @NonNull
  public static TestItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent create the root's layout params.
    // The root is added afterwards only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.test_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means test_tv_content is absent, and its resource name
    // goes into the exception.
    missingId: {
      id = R.id.test_tv_content;
      TextView testTvContent = ViewBindings.findChildViewById(rootView, id);
      if (testTvContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new TestItemContentBinding((FrameLayout) rootView, testTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
