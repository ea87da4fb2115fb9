/*
 * Binds item_user_chat, whose LinearLayout root contains one TextView, tv_user_content. Inflating
 * always goes through bind, which is the only caller of the private constructor. bind resolves the
 * text view or throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemUserChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserContent;

  private ItemUserChatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUserContent) {
    this.rootView = rootView;
    this.tvUserContent = tvUserContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller adds the returned root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when not attached. With attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_user_content;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      // Built only after the lookup succeeds; the root must be a LinearLayout for the cast to
      // pass.
      return new ItemUserChatBinding((LinearLayout) rootView, tvUserContent);
    }
    // Reached only through the break, so id is R.id.tv_user_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
