/*
 * Binds the item_msg_list layout, rooted in a FrameLayout, and exposes its RoundView, ImageView,
 * LinearLayout and three TextViews as final fields. inflate creates the tree and hands it to bind.
 * bind resolves each child by an id that is either snake_case or camel case, then throws with the
 * first missing resource name. A constructed instance therefore always holds all six views.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundView;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A project RoundView, resolved from R.id.iconRed.
   */
  @NonNull
  public final RoundView iconRed;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ItemMsgListBinding(@NonNull FrameLayout rootView, @NonNull RoundView iconRed,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linearLayout2, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconRed = iconRed;
    this.ivIcon = ivIcon;
    this.linearLayout2 = linearLayout2;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the FrameLayout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    // Calls addView on parent directly, so a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks to the throw below with id on the failed lookup. Lookups stop at the
    // first miss, so if both iv_icon and tv_time are absent, only iv_icon is reported.
    missingId: {
      id = R.id.iconRed;
      RoundView iconRed = ViewBindings.findChildViewById(rootView, id);
      if (iconRed == null) {
        break missingId;
      }

      // Here the ids use underscores, iv_icon, tv_content, tv_time and tv_title, while their
      // fields are camel case.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout. Any other type throws ClassCastException
      // here.
      return new ItemMsgListBinding((FrameLayout) rootView, iconRed, ivIcon, linearLayout2,
          tvContent, tvTime, tvTitle);
    }
    // Produces the full resource name of the first missing id for the exception message, instead
    // of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
