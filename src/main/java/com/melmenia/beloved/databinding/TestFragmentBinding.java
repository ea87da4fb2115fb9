/*
 * Binds the test_fragment layout: a FrameLayout root holding a LinearLayout contentView, a plain
 * View topView and a TextView tv. Callers either use inflate, which builds the tree and passes it
 * to bind, or call bind on a tree they already hold. In both cases all three children must be
 * present, or a NullPointerException names the first one missing.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class TestFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv;

  private TestFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView,
      @NonNull View topView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.topView = topView;
    this.tv = tv;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, then attaching by hand, lets the root get layout params from
    // the parent while attachToParent alone decides whether it is added. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order contentView, topView, tv. id keeps the value of the first failed
    // lookup, and the break skips to the exception below.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.topView;
      // The reference is typed as View, so any widget class carrying this id satisfies the lookup.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TestFragmentBinding((FrameLayout) rootView, contentView, topView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
