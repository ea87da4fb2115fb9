/*
 * Binds the activity_chat layout to typed, non-null references for its root ConstraintLayout and
 * seven child views, so callers skip repeated lookups and casts. Either inflate overload builds
 * the view tree and passes it to bind, or a caller hands an already inflated tree straight to
 * bind. bind resolves every child by resource id and builds the object only when all of them are
 * present, so the instance is fixed once it is created.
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
import com.melmenia.beloved.page.chat.view.ChatView;
import com.melmenia.beloved.widget.TitleBarLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCj;

  @NonNull
  public final ImageView ivInitCj;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TitleBarLayout titleGroup;

  @NonNull
  public final TextView tvTime;

  /**
   * This is private, so instances come only from bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ChatView chatView,
      @NonNull ImageView imageView2, @NonNull ImageView ivCj, @NonNull ImageView ivInitCj,
      @NonNull ImageView ivMood, @NonNull TitleBarLayout titleGroup, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.imageView2 = imageView2;
    this.ivCj = ivCj;
    this.ivInitCj = ivInitCj;
    this.ivMood = ivMood;
    this.titleGroup = titleGroup;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view. When a parent is given, it only supplies layout params
    // for the root, and attaching happens separately below so that bind always gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chat_view;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_cj;
      ImageView ivCj = ViewBindings.findChildViewById(rootView, id);
      if (ivCj == null) {
        break missingId;
      }

      id = R.id.iv_init_cj;
      ImageView ivInitCj = ViewBindings.findChildViewById(rootView, id);
      if (ivInitCj == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.title_group;
      TitleBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, chatView, imageView2, ivCj,
          ivInitCj, ivMood, titleGroup, tvTime);
    }
    // This point is reached only after a break, and id still holds the first lookup that failed.
    // For example, if chat_view and imageView2 resolve but iv_cj does not, the message names iv_cj
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
