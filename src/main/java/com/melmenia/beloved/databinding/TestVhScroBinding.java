/*
 * Binds test_vh_scro: a FrameLayout root holding an HVScrollView hsRoom, an ImageView ivBg and a
 * TextView tvTitle. Both inflate overloads end in bind, which resolves the three children in order
 * and builds the holder only if all of them exist. The binding keeps the references and adds no
 * behaviour of its own.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.HVScrollView;

public final class TestVhScroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HVScrollView hsRoom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  private TestVhScroBinding(@NonNull FrameLayout rootView, @NonNull HVScrollView hsRoom,
      @NonNull ImageView ivBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hsRoom = hsRoom;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TestVhScroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestVhScroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.test_vh_scro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestVhScroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order hsRoom, ivBg, tvTitle, and id holds the one that failed. For
    // example, a missing ivBg means tvTitle is never searched and the message names ivBg.
    missingId: {
      id = R.id.hsRoom;
      // Assigning the generic lookup result to HVScrollView inserts a cast, so a view of another
      // class under this id throws ClassCastException here.
      HVScrollView hsRoom = ViewBindings.findChildViewById(rootView, id);
      if (hsRoom == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TestVhScroBinding((FrameLayout) rootView, hsRoom, ivBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
