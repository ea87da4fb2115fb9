/*
 * Binds the activity_login_phone_new layout to its ConstraintLayout root and four child views: an
 * image, a rounded agreement layout, a CheckBox and a TextView. Both inflate overloads produce the
 * view tree and hand it to bind, which can also be called on an existing tree. A missing child
 * stops bind with an exception rather than producing a binding that holds nulls.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundLinearLayout;

public final class ActivityLoginPhoneNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RoundLinearLayout llAgreement;

  @NonNull
  public final CheckBox rbAgreement;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Because the constructor is private, bind is the only source of instances and the fields are
   * never null.
   */
  private ActivityLoginPhoneNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull RoundLinearLayout llAgreement,
      @NonNull CheckBox rbAgreement, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.llAgreement = llAgreement;
    this.rbAgreement = rbAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. The
    // parent then contributes only layout params, and attaching happens just below on request.
    View root = inflater.inflate(R.layout.activity_login_phone_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      RoundLinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rb_agreement;
      CheckBox rbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rbAgreement == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLoginPhoneNewBinding((ConstraintLayout) rootView, imageView9, llAgreement,
          rbAgreement, tvPrivacy);
    }
    // The id names the first failing lookup in the order imageView9, ll_agreement, rb_agreement,
    // tvPrivacy. If only tvPrivacy is missing, the message names it after the other three have
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
