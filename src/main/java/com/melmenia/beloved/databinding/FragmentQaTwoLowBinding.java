/*
 * Binds the fragment_qa_two_low layout: a ConstraintLayout root, itself the container, holding
 * qaSelectView. bind looks the children up in order and throws on the first one missing.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.view.QASelectView;

/**
 * Holds the root of one fragment_qa_two_low tree, also exposed as container, plus qaSelectView.
 * The constructor is private, so bind is the only factory.
 */
public final class FragmentQaTwoLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view as rootView and getRoot, not a child found by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final QASelectView qaSelectView;

  private FragmentQaTwoLowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull QASelectView qaSelectView) {
    this.rootView = rootView;
    this.container = container;
    this.qaSelectView = qaSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaTwoLowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so its layout_
    // attributes do not apply until the caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaTwoLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies LayoutParams. The addView below
    // attaches, and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_qa_two_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaTwoLowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById skips the root, so container is the root cast directly. The cast runs
      // first, so a root that is not a ConstraintLayout throws ClassCastException before
      // qa_select_view is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This is the only required child. If it is absent, id holds R.id.qa_select_view and the
      // message below names it.
      id = R.id.qa_select_view;
      QASelectView qaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (qaSelectView == null) {
        break missingId;
      }

      // rootView is cast again, but it is the same object as container, so this cast cannot fail
      // after the first one has passed.
      return new FragmentQaTwoLowBinding((ConstraintLayout) rootView, container, qaSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
