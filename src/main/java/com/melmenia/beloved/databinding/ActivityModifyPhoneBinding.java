/*
 * Wraps the activity_modify_phone layout and gives typed access to an image, the custom
 * ModifyPhoneView and the TitleBarLayout. inflate builds the tree and passes its root to bind.
 * bind resolves the three children in a fixed order and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.setting.view.ModifyPhoneView;
import com.melmenia.beloved.widget.TitleBarLayout;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ModifyPhoneView modifyPhoneView;

  @NonNull
  public final TitleBarLayout titleGroup;

  private ActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ModifyPhoneView modifyPhoneView,
      @NonNull TitleBarLayout titleGroup) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.modifyPhoneView = modifyPhoneView;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root rather than parent. Attaching, when
    // requested, happens afterward with addView, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.modifyPhoneView;
      // The cast is to the app's own view class, so this id must belong to a ModifyPhoneView in
      // the layout. Otherwise this line throws ClassCastException instead of the missing-view
      // error.
      ModifyPhoneView modifyPhoneView = (ModifyPhoneView) ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneView == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      TitleBarLayout titleGroup = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityModifyPhoneBinding((ConstraintLayout) rootView, imageView2,
          modifyPhoneView, titleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
