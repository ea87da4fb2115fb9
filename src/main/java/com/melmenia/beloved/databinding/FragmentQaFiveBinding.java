/*
 * Binds the fragment_qa_five layout, whose ConstraintLayout root holds a QASelectView and a
 * SpineView. inflate hands the new tree to bind. bind casts the root, looks up the two children in
 * order and builds the holder only if both are found, so every field of a returned binding is
 * non-null.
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

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.view.QASelectView;

public final class FragmentQaFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from a single cast of the root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final QASelectView qaSelectView;

  @NonNull
  public final SpineView spineView;

  private FragmentQaFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull QASelectView qaSelectView,
      @NonNull SpineView spineView) {
    this.rootView = rootView;
    this.container = container;
    this.qaSelectView = qaSelectView;
    this.spineView = spineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_qa_five, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.qa_selectView;
      QASelectView qaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (qaSelectView == null) {
        break missingId;
      }

      id = R.id.spine_view;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      return new FragmentQaFiveBinding((ConstraintLayout) rootView, container, qaSelectView,
          spineView);
    }
    // If qa_selectView is found but spine_view is not, id still equals R.id.spine_view, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
