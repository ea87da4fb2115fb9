/*
 * Binds the item_select_before_content layout, whose root is a RoundFrameLayout holding a single
 * TextView with the id content. inflate builds the view tree and hands its root to bind, which
 * looks up the text view and builds the binding. If the text view is absent, bind throws with that
 * id's resource name.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundFrameLayout;

public final class ItemSelectBeforeContentBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView content;

  private ItemSelectBeforeContentBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBeforeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached from any container, with no parent to shape its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBeforeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attachToParent may be true only with a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_select_before_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBeforeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must itself be a RoundFrameLayout; nothing checks this earlier, so another type
      // fails at this cast.
      return new ItemSelectBeforeContentBinding((RoundFrameLayout) rootView, content);
    }
    // Reached only through the break, with id still set to R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
