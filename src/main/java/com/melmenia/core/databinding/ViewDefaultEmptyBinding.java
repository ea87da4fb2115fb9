/*
 * Binds the default empty-state layout: a LinearLayout root holding an ImageView and a TextView,
 * each found by id. inflate builds the view detached, optionally adds it to the parent, and then
 * calls bind. bind looks up the image first and the message second, exposes the root a second time
 * as the root field, and throws naming the first missing child.
 */
package com.melmenia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDefaultEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  /**
   * Refers to the same object as rootView and getRoot, not to a nested layout.
   */
  @NonNull
  public final LinearLayout root;

  private ViewDefaultEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView msg, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.iv = iv;
    this.msg = msg;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout root; it is added to parent
    // afterwards only when requested.
    View root = inflater.inflate(2131558723, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultEmptyBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // A failed lookup sets id and leaves this block; the code after it turns that id into the
    // exception.
    missingId: {
      ImageView iv = ViewBindings.findChildViewById(rootView, 2131362226);
      if (iv == null) {
        id = 2131362226;
        break missingId;
      }

      // Checked after iv, so if both children are missing only the image id is reported.
      TextView msg = ViewBindings.findChildViewById(rootView, 2131362449);
      if (msg == null) {
        id = 2131362449;
        break missingId;
      }

      // Same view as rootView, cast once more; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ViewDefaultEmptyBinding((LinearLayout) rootView, iv, msg, root);
    }
    // Looks up the resource name of the missing id so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
