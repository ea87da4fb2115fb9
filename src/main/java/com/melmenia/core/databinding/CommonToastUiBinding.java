/*
 * Binds a layout whose root view is itself a TextView, exposing that one view as both getRoot and
 * tvContent. Both inflate overloads create the view detached, optionally add it to the parent, and
 * then pass it to bind, which does the null check and the cast.
 */
package com.melmenia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommonToastUiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private CommonToastUiBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToastUiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand makes inflate return the layout root rather than the
    // parent, so bind always receives the TextView.
    View root = inflater.inflate(2131558493, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastUiBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps a binding from ever holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Content and root are the same object; a root that is not a TextView raises
    // ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new CommonToastUiBinding((TextView) rootView, tvContent);
  }
}
