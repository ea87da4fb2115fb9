/*
 * Gives typed access to the views of the layout_main_right layout: a ConstraintLayout root holding
 * two ImageViews and two TextViews. Both inflate overloads end in bind, and bind can also take a
 * view that was inflated elsewhere. bind looks up each child by id in a fixed order and stops at
 * the first one missing, so every field of a returned instance is non-null. An instance holds only
 * these final view references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class LayoutMainRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgMusic;

  @NonNull
  public final ImageView ivCjMusic;

  /**
   * Same object as rootView and getRoot(): bind fills it by casting the root itself, not by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout sidebarLayoutRight;

  @NonNull
  public final TextView tvBgMusic;

  @NonNull
  public final TextView tvCjMusic;

  private LayoutMainRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgMusic,
      @NonNull ImageView ivCjMusic, @NonNull ConstraintLayout sidebarLayoutRight,
      @NonNull TextView tvBgMusic, @NonNull TextView tvCjMusic) {
    this.rootView = rootView;
    this.ivBgMusic = ivBgMusic;
    this.ivCjMusic = ivCjMusic;
    this.sidebarLayoutRight = sidebarLayoutRight;
    this.tvBgMusic = tvBgMusic;
    this.tvCjMusic = tvCjMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the returned root is the layout's own root while
   * a non-null parent still supplies layout params. Attaching is then done by hand with addView,
   * which means attachToParent true with a null parent fails there.
   */
  @NonNull
  public static LayoutMainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainRightBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_bg_music;
      ImageView ivBgMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMusic == null) {
        break missingId;
      }

      id = R.id.iv_cj_music;
      ImageView ivCjMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivCjMusic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the two image
      // lookups have already passed.
      ConstraintLayout sidebarLayoutRight = (ConstraintLayout) rootView;

      id = R.id.tv_bg_music;
      TextView tvBgMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvBgMusic == null) {
        break missingId;
      }

      id = R.id.tv_cj_music;
      TextView tvCjMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvCjMusic == null) {
        break missingId;
      }

      return new LayoutMainRightBinding((ConstraintLayout) rootView, ivBgMusic, ivCjMusic,
          sidebarLayoutRight, tvBgMusic, tvCjMusic);
    }
    // Example: if only iv_cj_music is absent, id still holds R.id.iv_cj_music, and the message
    // ends in that full resource name, of the form package:id/iv_cj_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
