/*
 * Binds the activity_test_book_page layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up two buttons and a PageWidget by id and keeps them in
 * final fields. The root is stored twice, as rootView for getRoot and as room. Lookups run in a
 * fixed order, and the first absent view stops binding with a NullPointerException that names it.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.PageWidget;

public final class ActivityTestBookPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFlip;

  @NonNull
  public final Button btnFlip2;

  @NonNull
  public final PageWidget mainPageWidget;

  /**
   * Same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public static ActivityTestBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without adding it. The addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.activity_test_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityTestBookPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFlip,
      @NonNull Button btnFlip2, @NonNull PageWidget mainPageWidget,
      @NonNull ConstraintLayout room) {
    this.rootView = rootView;
    this.btnFlip = btnFlip;
    this.btnFlip2 = btnFlip2;
    this.mainPageWidget = mainPageWidget;
    this.room = room;
  }

  @NonNull
  public static ActivityTestBookPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was sought. For
    // example, if btn_flip exists but btn_flip2 does not, the throw below names btn_flip2.
    missingId: {
      id = R.id.btn_flip;
      Button btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btn_flip2;
      Button btnFlip2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip2 == null) {
        break missingId;
      }

      id = R.id.main_page_widget;
      PageWidget mainPageWidget = ViewBindings.findChildViewById(rootView, id);
      if (mainPageWidget == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout room = (ConstraintLayout) rootView;

      return new ActivityTestBookPageBinding((ConstraintLayout) rootView, btnFlip, btnFlip2,
          mainPageWidget, room);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
