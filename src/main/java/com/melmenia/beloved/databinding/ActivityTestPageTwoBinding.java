/*
 * Binds the activity_test_page_two layout, whose root must be a LinearLayout, to a holder with a
 * single FlipViewController field. inflate builds the tree and delegates to bind. bind finds the
 * controller by id below the root and throws a NullPointerException that names the id when it is
 * absent.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.test.flipview.FlipViewController;

public final class ActivityTestPageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlipViewController flipView;

  @NonNull
  public static ActivityTestPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityTestPageTwoBinding(@NonNull LinearLayout rootView,
      @NonNull FlipViewController flipView) {
    this.rootView = rootView;
    this.flipView = flipView;
  }

  @NonNull
  public static ActivityTestPageTwoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to R.id.flipView, so the message reports that
    // resource name.
    missingId: {
      id = R.id.flipView;
      FlipViewController flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTestPageTwoBinding((LinearLayout) rootView, flipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
