/*
 * Binds the activity_qa_one layout, rooted at a ConstraintLayout, to three ImageView fields named
 * tree, tree1 and tree3. inflate creates the views, and bind looks each one up by ID in that
 * order. The binding is built only when all three are present; otherwise a NullPointerException
 * names the first ID not found.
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

public final class ActivityQaOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tree;

  @NonNull
  public final ImageView tree1;

  @NonNull
  public final ImageView tree3;

  private ActivityQaOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tree,
      @NonNull ImageView tree1, @NonNull ImageView tree3) {
    this.rootView = rootView;
    this.tree = tree;
    this.tree1 = tree1;
    this.tree3 = tree3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself; with true it would return
    // parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_qa_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaOneBinding bind(@NonNull View rootView) {
    int id;
    // If tree is found but tree1 is not, the break leaves id at R.id.tree1 and tree3 is never
    // searched.
    missingId: {
      id = R.id.tree;
      ImageView tree = ViewBindings.findChildViewById(rootView, id);
      if (tree == null) {
        break missingId;
      }

      id = R.id.tree1;
      ImageView tree1 = ViewBindings.findChildViewById(rootView, id);
      if (tree1 == null) {
        break missingId;
      }

      id = R.id.tree3;
      ImageView tree3 = ViewBindings.findChildViewById(rootView, id);
      if (tree3 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityQaOneBinding((ConstraintLayout) rootView, tree, tree1, tree3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
