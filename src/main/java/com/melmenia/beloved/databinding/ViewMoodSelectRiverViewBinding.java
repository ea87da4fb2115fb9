/*
 * Binds view_mood_select_river_view, a FrameLayout root that holds seven looked-up children: a
 * ConstraintLayout clCurMood, a RoundConstraintLayout clInputBg, an EditText etContent, two
 * ImageViews, a LinearLayout llSendContent and a HorizontalRecyclerView rlv. inflate builds the
 * tree and passes it to bind, which resolves those children in a fixed order and stops at the
 * first one missing. The root doubles as flRoot, so flRoot and getRoot() return the same
 * FrameLayout.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.river.view.HorizontalRecyclerView;
import com.melmenia.beloved.utils.view.croundview.RoundConstraintLayout;

public final class ViewMoodSelectRiverViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCurMood;

  @NonNull
  public final RoundConstraintLayout clInputBg;

  @NonNull
  public final EditText etContent;

  /**
   * Same object as rootView, because bind takes the root itself rather than looking this view up.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivSelectMood;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llSendContent;

  @NonNull
  public final HorizontalRecyclerView rlv;

  private ViewMoodSelectRiverViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCurMood, @NonNull RoundConstraintLayout clInputBg,
      @NonNull EditText etContent, @NonNull FrameLayout flRoot, @NonNull ImageView ivSelectMood,
      @NonNull ImageView ivSend, @NonNull LinearLayout llSendContent,
      @NonNull HorizontalRecyclerView rlv) {
    this.rootView = rootView;
    this.clCurMood = clCurMood;
    this.clInputBg = clInputBg;
    this.etContent = etContent;
    this.flRoot = flRoot;
    this.ivSelectMood = ivSelectMood;
    this.ivSend = ivSend;
    this.llSendContent = llSendContent;
    this.rlv = rlv;
  }

  @NonNull
  public static ViewMoodSelectRiverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodSelectRiverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Adding the root happens afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mood_select_river_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodSelectRiverViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clCurMood, clInputBg, etContent, ivSelectMood, ivSend,
    // llSendContent, rlv, and id holds the failing id at the break. For example, if ivSend is
    // missing, the first four are found, id is R.id.ivSend, and llSendContent and rlv are never
    // searched.
    missingId: {
      id = R.id.clCurMood;
      ConstraintLayout clCurMood = ViewBindings.findChildViewById(rootView, id);
      if (clCurMood == null) {
        break missingId;
      }

      id = R.id.clInputBg;
      // Assigning the lookup result to RoundConstraintLayout inserts a cast, so a view of another
      // class under this id throws ClassCastException rather than the missing-view exception. The
      // rlv lookup below behaves the same way.
      RoundConstraintLayout clInputBg = ViewBindings.findChildViewById(rootView, id);
      if (clInputBg == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // This step is not a lookup and cannot break. A root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivSelectMood;
      ImageView ivSelectMood = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMood == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llSendContent;
      LinearLayout llSendContent = ViewBindings.findChildViewById(rootView, id);
      if (llSendContent == null) {
        break missingId;
      }

      id = R.id.rlv;
      HorizontalRecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      return new ViewMoodSelectRiverViewBinding((FrameLayout) rootView, clCurMood, clInputBg,
          etContent, flRoot, ivSelectMood, ivSend, llSendContent, rlv);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
