/*
 * Binds the fragment_qa_one_test layout, whose children are a RecyclerView, five ImageViews and
 * two TextViews, to final public fields. inflate creates the view tree from the layout and passes
 * its root to bind. bind finds every child by id in field order and fails with a
 * NullPointerException naming the first missing one. Unlike the other QA bindings, it exposes no
 * container field; the root is reachable only through getRoot.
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

public final class FragmentQaOneTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view from the layout; this binding only stores the reference and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final ImageView tree;

  @NonNull
  public final ImageView tree1;

  @NonNull
  public final ImageView treeDi;

  @NonNull
  public final ImageView treeQian;

  @NonNull
  public final ImageView treeZhong;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null; the constructor itself does no
   * checking.
   */
  private FragmentQaOneTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlv, @NonNull ImageView tree, @NonNull ImageView tree1,
      @NonNull ImageView treeDi, @NonNull ImageView treeQian, @NonNull ImageView treeZhong,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.tree = tree;
    this.tree1 = tree1;
    this.treeDi = treeDi;
    this.treeQian = treeQian;
    this.treeZhong = treeZhong;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaOneTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the layout's root gets no parent-derived layout params
    // and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaOneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the addView call below
    // so that the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_qa_one_test, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaOneTestBinding bind(@NonNull View rootView) {
    int id;
    // No cast of the root happens inside this block, so all eight lookups run before the root's
    // class is checked at construction.
    missingId: {
      id = R.id.rlv;
      // The generic result is cast to RecyclerView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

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

      id = R.id.tree_di;
      ImageView treeDi = ViewBindings.findChildViewById(rootView, id);
      if (treeDi == null) {
        break missingId;
      }

      id = R.id.tree_qian;
      ImageView treeQian = ViewBindings.findChildViewById(rootView, id);
      if (treeQian == null) {
        break missingId;
      }

      id = R.id.tree_zhong;
      ImageView treeZhong = ViewBindings.findChildViewById(rootView, id);
      if (treeZhong == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class passes every
      // lookup and then fails with ClassCastException.
      return new FragmentQaOneTestBinding((ConstraintLayout) rootView, rlv, tree, tree1, treeDi,
          treeQian, treeZhong, tvContent, tvTitle);
    }
    // id still holds the value set by the failed step, for example R.id.tree_di if that lookup
    // returned null, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
