/*
 * Binds the activity_login_accredit layout to its ConstraintLayout root and eleven child views,
 * ranging from plain TextViews to custom rounded layouts, a CheckBox and a PhoneVerificationView.
 * The inflate overloads create the tree and delegate to bind. bind resolves each id in turn and
 * either returns a complete, immutable binding or throws naming the first missing view. Callers
 * must keep bind and the layout's ids in step, because every listed id is required.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.login.view.PhoneVerificationView;
import com.melmenia.beloved.utils.view.croundview.RoundLinearLayout;
import com.melmenia.beloved.utils.view.croundview.RoundTextView;

public final class ActivityLoginAccreditBinding implements ViewBinding {
  /**
   * This root is returned through getRoot and is not exposed as a public field, unlike the
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RoundLinearLayout llAccreditLogin;

  @NonNull
  public final RoundLinearLayout llAgreement;

  @NonNull
  public final LinearLayout llElsePhone;

  @NonNull
  public final PhoneVerificationView phoneVerificationView;

  @NonNull
  public final CheckBox rbAgreement;

  @NonNull
  public final TextView sloganTextview;

  @NonNull
  public final RoundTextView tvBt;

  @NonNull
  public final TextView tvElsePhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Callers can reach this only through bind, so every field holds a view that was actually found
   * in the tree.
   */
  private ActivityLoginAccreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull RoundLinearLayout llAccreditLogin,
      @NonNull RoundLinearLayout llAgreement, @NonNull LinearLayout llElsePhone,
      @NonNull PhoneVerificationView phoneVerificationView, @NonNull CheckBox rbAgreement,
      @NonNull TextView sloganTextview, @NonNull RoundTextView tvBt,
      @NonNull TextView tvElsePhone, @NonNull TextView tvPhone, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.llAccreditLogin = llAccreditLogin;
    this.llAgreement = llAgreement;
    this.llElsePhone = llElsePhone;
    this.phoneVerificationView = phoneVerificationView;
    this.rbAgreement = rbAgreement;
    this.sloganTextview = sloganTextview;
    this.tvBt = tvBt;
    this.tvElsePhone = tvElsePhone;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root. Attaching afterwards,
    // only on request, keeps that guarantee for bind.
    View root = inflater.inflate(R.layout.activity_login_accredit, parent, false);
    // Setting attachToParent to true requires a non-null parent, since the parent gets addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccreditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageView9;
      // The lookup is generic, so its result is cast to the variable's declared type. A view of a
      // different class under this id would fail here with a ClassCastException instead of
      // returning null.
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ll_accredit_login;
      RoundLinearLayout llAccreditLogin = ViewBindings.findChildViewById(rootView, id);
      if (llAccreditLogin == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      RoundLinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_else_phone;
      LinearLayout llElsePhone = ViewBindings.findChildViewById(rootView, id);
      if (llElsePhone == null) {
        break missingId;
      }

      id = R.id.phone_verification_view;
      PhoneVerificationView phoneVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationView == null) {
        break missingId;
      }

      id = R.id.rb_agreement;
      CheckBox rbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rbAgreement == null) {
        break missingId;
      }

      id = R.id.slogan_textview;
      TextView sloganTextview = ViewBindings.findChildViewById(rootView, id);
      if (sloganTextview == null) {
        break missingId;
      }

      id = R.id.tvBt;
      RoundTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_else_phone;
      TextView tvElsePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvElsePhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This cast fails unless the root view is a ConstraintLayout.
      return new ActivityLoginAccreditBinding((ConstraintLayout) rootView, imageView9,
          llAccreditLogin, llAgreement, llElsePhone, phoneVerificationView, rbAgreement,
          sloganTextview, tvBt, tvElsePhone, tvPhone, tvPrivacy);
    }
    // The id left by the break identifies the view. For example, if phone_verification_view is
    // absent, the earlier four lookups succeeded and the later ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
