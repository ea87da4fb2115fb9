/*
 * Wraps the view_mood_select_view layout so callers reach its named children through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. The root must be a FrameLayout, and flRoot is that
 * same root object rather than a separate child.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.chat.view.ChatView;
import com.melmenia.beloved.utils.view.croundview.RoundConstraintLayout;

public final class ViewMoodSelectViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object held in flRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final RoundConstraintLayout clInputBg;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivSelectMood;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llSendContent;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvThTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null on a built
   * instance.
   */
  private ViewMoodSelectViewBinding(@NonNull FrameLayout rootView, @NonNull ChatView chatView,
      @NonNull RoundConstraintLayout clInputBg, @NonNull EditText etContent,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivSelectMood, @NonNull ImageView ivSend,
      @NonNull ImageView ivUp, @NonNull LinearLayout llSendContent, @NonNull RecyclerView rlv,
      @NonNull TextView tvThTime) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.clInputBg = clInputBg;
    this.etContent = etContent;
    this.flRoot = flRoot;
    this.ivSelectMood = ivSelectMood;
    this.ivSend = ivSend;
    this.ivUp = ivUp;
    this.llSendContent = llSendContent;
    this.rlv = rlv;
    this.tvThTime = tvThTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, but attachment is always left
    // false here so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_mood_select_view, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodSelectViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the id reported is the
      // first absent one, e.g. chatView before rlv.
      id = R.id.chatView;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.cl_input_bg;
      RoundConstraintLayout clInputBg = ViewBindings.findChildViewById(rootView, id);
      if (clInputBg == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for among its children; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_select_mood;
      ImageView ivSelectMood = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMood == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_send_content;
      LinearLayout llSendContent = ViewBindings.findChildViewById(rootView, id);
      if (llSendContent == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_th_time;
      TextView tvThTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThTime == null) {
        break missingId;
      }

      return new ViewMoodSelectViewBinding((FrameLayout) rootView, chatView, clInputBg, etContent,
          flRoot, ivSelectMood, ivSend, ivUp, llSendContent, rlv, tvThTime);
    }
    // getResourceName gives the form package:id/name, so a missing rlv is reported by a name
    // ending in id/rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
