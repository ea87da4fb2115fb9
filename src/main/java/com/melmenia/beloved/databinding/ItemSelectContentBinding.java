/*
 * Binds the item_select_content layout: a RoundFrameLayout root wrapping one TextView with the id
 * content. Both inflate overloads create the views and then call bind. bind is the single place
 * that resolves the child, and it raises a NullPointerException naming the missing id instead of
 * returning a partial binding.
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

public final class ItemSelectContentBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView content;

  private ItemSelectContentBinding(@NonNull RoundFrameLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches. The optional addView below does
    // it, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Succeeds only if the given root is a RoundFrameLayout and contains the content view.
      return new ItemSelectContentBinding((RoundFrameLayout) rootView, content);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
