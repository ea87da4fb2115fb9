/*
 * Binds the dialog_qa_letter layout: a FrameLayout root holding clContent, tvTitle, tvZ, tvEnd,
 * tvGetProps. bind looks the children up in order and throws on the first one missing.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

/**
 * Holds a FrameLayout root and five children of one dialog_qa_letter tree. The private constructor
 * leaves bind as the only factory, and inflate calls bind after inflating.
 */
public final class DialogQaLetterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZ;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGetProps;

  /**
   * Four TextView parameters sit side by side, so swapping any two in the call from bind would
   * compile and put the wrong view in a field. The order must match that call.
   */
  private DialogQaLetterBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContent, @NonNull TextView tvTitle, @NonNull TextView tvZ, @NonNull TextView tvEnd, @NonNull TextView tvGetProps) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
    this.tvZ = tvZ;
    this.tvEnd = tvEnd;
    this.tvGetProps = tvGetProps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQaLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams, so its layout_ attributes are
    // ignored until the caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQaLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies LayoutParams. The addView below attaches,
    // and it throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_qa_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQaLetterBinding bind(@NonNull View rootView) {
    int id;
    // cl_content is searched first, then the four TextViews. If tv_z is missing, cl_content and
    // tv_title are found, id equals R.id.tv_z at the break, and tv_end and tv_get_props are never
    // searched.
    missingId: {
      id = R.id.cl_content;
      // If an id resolves to a view of another class, this assignment throws ClassCastException
      // instead of breaking to the missing-view error.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_z;
      TextView tvZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZ == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_get_props;
      TextView tvGetProps = ViewBindings.findChildViewById(rootView, id);
      if (tvGetProps == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups succeed. Any other root class
      // throws ClassCastException here.
      return new DialogQaLetterBinding((FrameLayout) rootView, clContent, tvTitle, tvZ, tvEnd, tvGetProps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
