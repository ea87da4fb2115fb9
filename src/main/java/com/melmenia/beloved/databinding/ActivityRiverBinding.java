/*
 * Binds the activity_river layout, rooted at a ConstraintLayout, to fourteen looked-up views plus
 * clRoom. The views are a guide container, images, a button row, MoodSelectRiver, SpineView,
 * SuiSuiSelectView, three text views and two plain Views. inflate builds the tree and hands its
 * root to bind. bind finds the views one by one in field order and builds the binding only when
 * every one exists. A missing ID stops the lookups and throws a NullPointerException naming it.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.common.view.MoodSelectRiver;
import com.melmenia.beloved.page.sky.view.SuiSuiSelectView;

public final class ActivityRiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root, so clRoom and getRoot() return the same
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView ivBgAll;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final ImageView ivThrowAway;

  @NonNull
  public final ImageView ivThrowAway2;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final MoodSelectRiver moodSelectView;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public final SuiSuiSelectView suiSuiSelectView;

  @NonNull
  public final TextView tvBtWashAway;

  @NonNull
  public final TextView tvBtmDh;

  @NonNull
  public final TextView tvTopDh;

  /**
   * vCenter and vNull are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vNull;

  /**
   * rootView and clRoom receive the same object from bind; both are stored so either name reaches
   * the root.
   */
  private ActivityRiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoom, @NonNull FrameLayout flGuide, @NonNull ImageView ivBgAll,
      @NonNull ImageView ivGoChat, @NonNull ImageView ivThrowAway, @NonNull ImageView ivThrowAway2,
      @NonNull LinearLayout llBt, @NonNull MoodSelectRiver moodSelectView,
      @NonNull SpineView spineView, @NonNull SuiSuiSelectView suiSuiSelectView,
      @NonNull TextView tvBtWashAway, @NonNull TextView tvBtmDh, @NonNull TextView tvTopDh,
      @NonNull View vCenter, @NonNull View vNull) {
    this.rootView = rootView;
    this.clRoom = clRoom;
    this.flGuide = flGuide;
    this.ivBgAll = ivBgAll;
    this.ivGoChat = ivGoChat;
    this.ivThrowAway = ivThrowAway;
    this.ivThrowAway2 = ivThrowAway2;
    this.llBt = llBt;
    this.moodSelectView = moodSelectView;
    this.spineView = spineView;
    this.suiSuiSelectView = suiSuiSelectView;
    this.tvBtWashAway = tvBtWashAway;
    this.tvBtmDh = tvBtmDh;
    this.tvTopDh = tvTopDh;
    this.vCenter = vCenter;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; with true it would return parent, and
    // bind would cast that instead.
    View root = inflater.inflate(R.layout.activity_river, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating means a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the clRoom view
      ConstraintLayout clRoom = (ConstraintLayout) rootView;

      // This is the first lookup that can fail. If flGuide is absent, id keeps R.id.flGuide and
      // none of the later views are searched.
      id = R.id.flGuide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.ivBgAll;
      ImageView ivBgAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAll == null) {
        break missingId;
      }

      id = R.id.ivGoChat;
      ImageView ivGoChat = ViewBindings.findChildViewById(rootView, id);
      if (ivGoChat == null) {
        break missingId;
      }

      id = R.id.ivThrowAway;
      ImageView ivThrowAway = ViewBindings.findChildViewById(rootView, id);
      if (ivThrowAway == null) {
        break missingId;
      }

      id = R.id.ivThrowAway2;
      ImageView ivThrowAway2 = ViewBindings.findChildViewById(rootView, id);
      if (ivThrowAway2 == null) {
        break missingId;
      }

      id = R.id.llBt;
      LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.moodSelectView;
      MoodSelectRiver moodSelectView = ViewBindings.findChildViewById(rootView, id);
      if (moodSelectView == null) {
        break missingId;
      }

      id = R.id.spineView;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.suiSuiSelectView;
      SuiSuiSelectView suiSuiSelectView = ViewBindings.findChildViewById(rootView, id);
      if (suiSuiSelectView == null) {
        break missingId;
      }

      id = R.id.tvBtWashAway;
      TextView tvBtWashAway = ViewBindings.findChildViewById(rootView, id);
      if (tvBtWashAway == null) {
        break missingId;
      }

      id = R.id.tvBtmDh;
      TextView tvBtmDh = ViewBindings.findChildViewById(rootView, id);
      if (tvBtmDh == null) {
        break missingId;
      }

      id = R.id.tvTopDh;
      TextView tvTopDh = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDh == null) {
        break missingId;
      }

      // The layout IDs v_center and v_null map to the camelCase fields vCenter and vNull; an ID
      // renamed in the layout must be renamed here as well.
      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_null;
      View vNull = ViewBindings.findChildViewById(rootView, id);
      if (vNull == null) {
        break missingId;
      }

      // The root is cast again here; this cast and the earlier clRoom cast yield the same object.
      return new ActivityRiverBinding((ConstraintLayout) rootView, clRoom, flGuide, ivBgAll,
          ivGoChat, ivThrowAway, ivThrowAway2, llBt, moodSelectView, spineView, suiSuiSelectView,
          tvBtWashAway, tvBtmDh, tvTopDh, vCenter, vNull);
    }
    // Example: if only tvTopDh is missing, every earlier check passes, and the break leaves id at
    // R.id.tvTopDh. The message then ends with com.melmenia.beloved:id/tvTopDh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
