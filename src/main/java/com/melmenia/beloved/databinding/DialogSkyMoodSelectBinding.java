/*
 * Wraps the dialog_sky_mood_select layout so its eight required child views are reached through
 * typed final fields instead of repeated ID lookups. Both inflate overloads end in bind. bind
 * finds every child by ID, passes them to the private constructor and returns the result. One
 * absent child aborts the whole call with a NullPointerException naming that ID. The layout's root
 * must be a FrameLayout, since bind casts it to one.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundConstraintLayout;

public final class DialogSkyMoodSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSendContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCzxq;

  @NonNull
  public final ImageView ivRl;

  @NonNull
  public final LottieAnimationView ivSelectMood;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RoundConstraintLayout roundLinearLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a returned
   * instance is null.
   */
  private DialogSkyMoodSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSendContent, @NonNull EditText etContent,
      @NonNull ImageView ivCzxq, @NonNull ImageView ivRl,
      @NonNull LottieAnimationView ivSelectMood, @NonNull ImageView ivSend,
      @NonNull RecyclerView rlv, @NonNull RoundConstraintLayout roundLinearLayout) {
    this.rootView = rootView;
    this.clSendContent = clSendContent;
    this.etContent = etContent;
    this.ivCzxq = ivCzxq;
    this.ivRl = ivRl;
    this.ivSelectMood = ivSelectMood;
    this.ivSend = ivSend;
    this.rlv = rlv;
    this.roundLinearLayout = roundLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkyMoodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkyMoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is always left false here and is
    // done below, once inflation has finished.
    View root = inflater.inflate(R.layout.dialog_sky_mood_select, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkyMoodSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block and leaves id set to the ID that failed.
    // If et_content is absent, id holds et_content and the clSendContent already found is
    // discarded.
    missingId: {
      id = R.id.cl_send_content;
      ConstraintLayout clSendContent = ViewBindings.findChildViewById(rootView, id);
      if (clSendContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_czxq;
      ImageView ivCzxq = ViewBindings.findChildViewById(rootView, id);
      if (ivCzxq == null) {
        break missingId;
      }

      id = R.id.iv_rl;
      ImageView ivRl = ViewBindings.findChildViewById(rootView, id);
      if (ivRl == null) {
        break missingId;
      }

      id = R.id.iv_select_mood;
      // findChildViewById is generic, so a view under iv_select_mood that is not a
      // LottieAnimationView throws ClassCastException here instead of the missing-view error.
      LottieAnimationView ivSelectMood = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMood == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.round_linear_layout;
      RoundConstraintLayout roundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a FrameLayout.
      return new DialogSkyMoodSelectBinding((FrameLayout) rootView, clSendContent, etContent,
          ivCzxq, ivRl, ivSelectMood, ivSend, rlv, roundLinearLayout);
    }
    // getResourceName gives the full resource name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
