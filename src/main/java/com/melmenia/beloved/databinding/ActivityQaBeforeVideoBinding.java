/*
 * Binds the activity_qa_before_video layout to typed references for its background image, its
 * VideoView player, its RecyclerView and its title text. inflate builds the view tree and passes
 * the root to bind. bind looks each view up by ID and keeps them in final fields. The constructor
 * is private, so every instance comes from bind, with all four views found.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityQaBeforeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvTitle;

  private ActivityQaBeforeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewBackground, @NonNull VideoView player,
      @NonNull RecyclerView rlv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewBackground = imageViewBackground;
    this.player = player;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaBeforeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaBeforeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than parent,
    // and bind casts the right view. parent only supplies layout params, and adding happens by
    // hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qa_before_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaBeforeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. Checks
    // run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.imageView_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityQaBeforeVideoBinding((FrameLayout) rootView, imageViewBackground, player,
          rlv, tvTitle);
    }
    // Turns the numeric ID into a name like com.melmenia.beloved:id/player for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
