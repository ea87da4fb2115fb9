/*
 * Binds the fragment_qa_five_low layout, whose ConstraintLayout root holds an ImageView and a
 * QASelectView. It offers the same container and qaSelectView fields as FragmentQaFiveBinding but
 * has imageView12 where that class has spineView, so code handling both cannot rely on a spineView
 * field. Both inflate overloads end in bind, which checks the two children in order and throws on
 * the first one missing.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.view.QASelectView;

public final class FragmentQaFiveLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final QASelectView qaSelectView;

  private FragmentQaFiveLowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView12,
      @NonNull QASelectView qaSelectView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView12 = imageView12;
    this.qaSelectView = qaSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaFiveLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaFiveLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root that bind expects. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qa_five_low, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaFiveLowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of another type throws ClassCastException before
      // any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.qa_selectView;
      QASelectView qaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (qaSelectView == null) {
        break missingId;
      }

      return new FragmentQaFiveLowBinding((ConstraintLayout) rootView, container, imageView12,
          qaSelectView);
    }
    // Lookups stop at the first miss. If imageView12 is absent, qa_selectView is never searched
    // and the message names imageView12 in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
