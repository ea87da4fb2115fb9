/*
 * Binding of the dialog_fire_mood_select layout: its LinearLayout root and the mood list rlv.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

/**
 * Holds the views of one dialog_fire_mood_select tree. The private constructor leaves bind as the
 * only factory, and inflate calls bind right after inflating.
 */
public final class DialogFireMoodSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  private DialogFireMoodSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFireMoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams. The addView below
    // attaches, and it throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_fire_mood_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFireMoodSelectBinding bind(@NonNull View rootView) {
    // There is only one required child, so there is no labeled block. A missing rlv throws at once
    // under its resource name. A root that is not a LinearLayout throws ClassCastException only
    // after rlv is found.
    int id = R.id.rlv;
    RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
    if (rlv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogFireMoodSelectBinding((LinearLayout) rootView, rlv);
  }
}
