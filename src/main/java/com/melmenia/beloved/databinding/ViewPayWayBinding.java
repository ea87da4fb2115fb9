/*
 * Binds the view_pay_way layout, whose LinearLayout root holds the two CheckBox children rbAlipay
 * and rbWechat alongside their container rows and icons. inflate builds the tree, and bind then
 * resolves each child by id in a fixed order, throwing on the first one it cannot find. A
 * successful bind gives every public field a non-null view. The binding only holds references and
 * sets no listeners or state on the views.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class ViewPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clWxContent;

  @NonNull
  public final LinearLayout clZfbContent;

  @NonNull
  public final ImageView ivAlIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CheckBox rbAlipay;

  @NonNull
  public final CheckBox rbWechat;

  /**
   * Private so that bind is the only way in, which guarantees all six children were found.
   */
  private ViewPayWayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clWxContent,
      @NonNull LinearLayout clZfbContent, @NonNull ImageView ivAlIcon, @NonNull ImageView ivIcon,
      @NonNull CheckBox rbAlipay, @NonNull CheckBox rbWechat) {
    this.rootView = rootView;
    this.clWxContent = clWxContent;
    this.clZfbContent = clZfbContent;
    this.ivAlIcon = ivAlIcon;
    this.ivIcon = ivIcon;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it only on request, which
    // keeps root pointing at the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.view_pay_way, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayWayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // First check, so if cl_wx_content is missing its id is the one reported even when others
      // are absent too.
      id = R.id.cl_wx_content;
      LinearLayout clWxContent = ViewBindings.findChildViewById(rootView, id);
      if (clWxContent == null) {
        break missingId;
      }

      id = R.id.cl_zfb_content;
      LinearLayout clZfbContent = ViewBindings.findChildViewById(rootView, id);
      if (clZfbContent == null) {
        break missingId;
      }

      id = R.id.iv_al_icon;
      ImageView ivAlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      CheckBox rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      CheckBox rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewPayWayBinding((LinearLayout) rootView, clWxContent, clZfbContent, ivAlIcon,
          ivIcon, rbAlipay, rbWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
