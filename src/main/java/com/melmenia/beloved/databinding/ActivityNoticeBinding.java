/*
 * Wraps the activity_notice layout and exposes an image, the custom TitleBarLayout and a text view
 * as non-null fields. inflate creates the tree from the layout resource and passes its root to
 * bind. bind resolves the three children in order and either constructs the binding or throws,
 * naming the first one missing.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.widget.TitleBarLayout;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TitleBarLayout titleGroup;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found.
   */
  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TitleBarLayout titleGroup, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.titleGroup = titleGroup;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so bind always receives the
    // view that owns these children.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      TitleBarLayout titleGroup = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // The resource id is tv_content while the field is tvContent. The error message uses the
      // resource name, so a failure here reports tv_content.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((ConstraintLayout) rootView, imageView2, titleGroup,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
