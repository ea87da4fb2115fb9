/*
 * Binds the dialog_agreement layout: a LinearLayout root with the agreement text and the confirm
 * button, both TextViews.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

/**
 * Holds the dialog_agreement views that bind finds once, so callers use btnPositive and tvContent
 * as fields instead of searching the tree again.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, and only after both lookups succeed, so both fields of a built binding
   * are non-null.
   */
  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPositive,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating into a null parent without attaching, so the root's layout params are not
   * resolved against any parent.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the inflated root comes back for bind rather than the parent.
    // When attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // tv_content is looked up only after btn_positive is found. If both are missing, the error
      // names btn_positive.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root makes this cast throw.
      return new DialogAgreementBinding((LinearLayout) rootView, btnPositive, tvContent);
    }
    // The message carries the resource name, for example com.melmenia.beloved:id/tv_content,
    // rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
