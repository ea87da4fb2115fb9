/*
 * Binds a permission tips layout: a LinearLayout root with two TextView children, content and
 * title, each found by id. inflate builds the view detached, optionally adds it to the parent, and
 * then calls bind. bind looks up content first and title second, and throws on the first one
 * missing, so when both are absent only the content id is reported.
 */
package com.melmenia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final TextView permissionTitle;

  private PermissionTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionContent, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionContent = permissionContent;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558673, parent, false);
    // Requires a non-null parent when attachToParent is true; the returned binding always wraps
    // the inflated root, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionTipsLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Labeled block: a failed lookup stores the missing id and jumps to the exception code below
    // it.
    missingId: {
      TextView permissionContent = ViewBindings.findChildViewById(rootView, 2131362540);
      if (permissionContent == null) {
        id = 2131362540;
        break missingId;
      }

      // Reached only after content was found; if title is missing, the message names the title id.
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, 2131362541);
      if (permissionTitle == null) {
        id = 2131362541;
        break missingId;
      }

      // The root is cast only here, after both children are found, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view error.
      return new PermissionTipsLayoutBinding((LinearLayout) rootView, permissionContent,
          permissionTitle);
    }
    // getResourceName maps the stored id to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
