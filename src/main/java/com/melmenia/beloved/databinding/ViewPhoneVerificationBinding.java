/*
 * Binds the view_phone_verification layout: two EditText fields, two TextViews, a LinearLayout and
 * two plain View children under a ConstraintLayout root. Callers get an instance from inflate or
 * bind. bind resolves seven ids one after another and either returns a binding holding all of them
 * or throws, naming the first absent id. The binding adds no behaviour to these views; text
 * handling or listeners are set through its fields by the code that holds it.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

public final class ViewPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Typed only as View, like view2, so callers get no subclass methods through this field.
   */
  @NonNull
  public final View vPhoneNumLine;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind, so a constructed binding never has a null field.
   */
  private ViewPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPhoneNum,
      @NonNull LinearLayout llVerificationCode, @NonNull TextView tvBt,
      @NonNull TextView tvGetCode, @NonNull View vPhoneNumLine, @NonNull View view2) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.llVerificationCode = llVerificationCode;
    this.tvBt = tvBt;
    this.tvGetCode = tvGetCode;
    this.vPhoneNumLine = vPhoneNumLine;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given; the parent only supplies layout params, and
    // attachment happens through addView so that bind gets the layout root.
    View root = inflater.inflate(R.layout.view_phone_verification, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneVerificationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.v_phone_num_line;
      // A plain View lookup accepts any view type with this id, so no class mismatch can occur
      // here.
      View vPhoneNumLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumLine == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewPhoneVerificationBinding((ConstraintLayout) rootView, etCode, etPhoneNum,
          llVerificationCode, tvBt, tvGetCode, vPhoneNumLine, view2);
    }
    // getResourceName yields the form package:id/name, e.g. ending in id/view2 when only view2 was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
