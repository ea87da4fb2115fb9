/*
 * Gives typed access to the views of the layout_qa_select layout: a ConstraintLayout root with a
 * RecyclerView, an ImageView and two TextViews. A caller either inflates the layout through an
 * inflate overload or passes an existing root to bind; both paths end in the same lookups. bind
 * fetches rlv, textView2, tv_content_2 and tv_title in that order and throws on the first one
 * absent, so every field is set once an instance exists.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class LayoutQaSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Despite its name, this field holds an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private LayoutQaSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlv,
      @NonNull ImageView textView2, @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.textView2 = textView2;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it happens below and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_qa_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQaSelectBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The id constant and the field share the name textView2, while the view found under that id
      // is typed as an ImageView.
      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found by this point; the root must still be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new LayoutQaSelectBinding((ConstraintLayout) rootView, rlv, textView2, tvContent2,
          tvTitle);
    }
    // id holds whichever lookup failed last, for example R.id.tv_content_2 when rlv and textView2
    // exist but tv_content_2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
