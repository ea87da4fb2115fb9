/*
 * Binds the activity_system_info layout, whose root is a LinearLayout, to typed fields for its
 * RecyclerView and title bar. inflate builds the tree and passes it to bind. bind looks up both
 * children by ID and either constructs the binding or throws, naming the first absent ID.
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
import com.melmenia.beloved.widget.TitleBarLayout;

public final class ActivitySystemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBarLayout titleGroup;

  private ActivitySystemInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TitleBarLayout titleGroup) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams during inflation. A true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_system_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If rv is missing, title_group is never checked, and id still holds R.id.rv when control
    // reaches the throw.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_group;
      TitleBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root class fails at this cast after both
      // lookups succeed.
      return new ActivitySystemInfoBinding((LinearLayout) rootView, rv, titleGroup);
    }
    // getResourceName converts the failing integer ID into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
