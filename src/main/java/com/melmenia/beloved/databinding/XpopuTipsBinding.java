/*
 * Binds the xpopu_tips layout: a RelativeLayout root holding a RoundLinearLayout container, title
 * and content TextViews, and two RoundTextView children, tvKonw and tvRefuse. inflate builds the
 * tree and passes it to bind. bind resolves the five ids in order and throws on the first absent
 * one, so a returned binding has every field set. Text and click handling are applied through
 * these fields by whatever holds the binding.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundLinearLayout;
import com.melmenia.beloved.utils.view.croundview.RoundTextView;

public final class XpopuTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvKonw;

  @NonNull
  public final RoundTextView tvRefuse;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private XpopuTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout llContent, @NonNull TextView tvContent,
      @NonNull RoundTextView tvKonw, @NonNull RoundTextView tvRefuse,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvKonw = tvKonw;
    this.tvRefuse = tvRefuse;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopuTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopuTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attachment is done by addView below, keeping
    // root as the layout's RelativeLayout.
    View root = inflater.inflate(R.layout.xpopu_tips, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopuTipsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_content;
      RoundLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_konw;
      // Typed lookup: if the view with this id is not a RoundTextView, the assignment throws
      // ClassCastException rather than breaking out.
      RoundTextView tvKonw = ViewBindings.findChildViewById(rootView, id);
      if (tvKonw == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      RoundTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new XpopuTipsBinding((RelativeLayout) rootView, llContent, tvContent, tvKonw,
          tvRefuse, tvTipTitle);
    }
    // Resolves to package:id/name, so a missing tv_tip_title is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
