/*
 * Holds typed references to the views of the activity_sky layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the tree from R.layout.activity_sky and hands
 * it to bind. bind resolves all twenty-two child views by ID and passes them to the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. Every field is final and set
 * once, and a tree missing any required child makes bind throw instead of returning a partial
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.common.view.MoodSelectRiver;
import com.melmenia.beloved.page.sky.view.SuiSuiSelectView;
import com.melmenia.beloved.utils.view.croundview.RoundTextView;

public final class ActivitySkyBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caoOne;

  @NonNull
  public final ImageView caoTwo;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final ImageView ivJingling;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSkybg;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View ivXyp;

  @NonNull
  public final MoodSelectRiver moodSelectView;

  @NonNull
  public final SuiSuiSelectView rlvSsl;

  /**
   * Each of the four SpineView fields is bound to its own ID, so they are separate view instances
   * from the spine-android library.
   */
  @NonNull
  public final SpineView spineView;

  @NonNull
  public final SpineView spineViewLiuXing;

  @NonNull
  public final SpineView spineViewXuYuan;

  @NonNull
  public final SpineView spineViewYing;

  @NonNull
  public final RoundTextView tvDowTime;

  @NonNull
  public final TextView tvLgys;

  @NonNull
  public final TextView tvTopDh;

  @NonNull
  public final TextView tvXuyan;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vNull;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   * The constructor itself does no checks and only stores each reference in its matching field.
   */
  private ActivitySkyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caoOne,
      @NonNull ImageView caoTwo, @NonNull FrameLayout flGuide, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoChat, @NonNull ImageView ivJingling, @NonNull ImageView ivMusic,
      @NonNull ImageView ivSkybg, @NonNull View ivXyp, @NonNull MoodSelectRiver moodSelectView,
      @NonNull SuiSuiSelectView rlvSsl, @NonNull SpineView spineView,
      @NonNull SpineView spineViewLiuXing, @NonNull SpineView spineViewXuYuan,
      @NonNull SpineView spineViewYing, @NonNull RoundTextView tvDowTime, @NonNull TextView tvLgys,
      @NonNull TextView tvTopDh, @NonNull TextView tvXuyan, @NonNull View vCenter,
      @NonNull View vNull, @NonNull View view3) {
    this.rootView = rootView;
    this.caoOne = caoOne;
    this.caoTwo = caoTwo;
    this.flGuide = flGuide;
    this.ivBack = ivBack;
    this.ivGoChat = ivGoChat;
    this.ivJingling = ivJingling;
    this.ivMusic = ivMusic;
    this.ivSkybg = ivSkybg;
    this.ivXyp = ivXyp;
    this.moodSelectView = moodSelectView;
    this.rlvSsl = rlvSsl;
    this.spineView = spineView;
    this.spineViewLiuXing = spineViewLiuXing;
    this.spineViewXuYuan = spineViewXuYuan;
    this.spineViewYing = spineViewYing;
    this.tvDowTime = tvDowTime;
    this.tvLgys = tvLgys;
    this.tvTopDh = tvTopDh;
    this.tvXuyan = tvXuyan;
    this.vCenter = vCenter;
    this.vNull = vNull;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce
    // LayoutParams, and nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so parent only turns the root's layout_
   * attributes into matching LayoutParams. Attaching is done by addView only when attachToParent
   * is true, and that path needs a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static ActivitySkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same missing-view check applies to freshly inflated
    // trees and to trees passed in from outside.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below the root, and each local's declared type is
   * applied by an unchecked generic cast. A view with the right ID but an incompatible class
   * therefore fails with ClassCastException at that assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public static ActivitySkyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block. Control then falls to the code after it,
    // with id still holding the ID of the view that was not found. Only the return at the end
    // leaves the method normally.
    missingId: {
      // The lookups run in a fixed order, so only the first missing ID is reported. If fl_guide
      // and iv_music were both absent, id would be R.id.fl_guide at the break, and iv_music would
      // never be checked.
      id = R.id.cao_one;
      ImageView caoOne = ViewBindings.findChildViewById(rootView, id);
      if (caoOne == null) {
        break missingId;
      }

      id = R.id.cao_two;
      ImageView caoTwo = ViewBindings.findChildViewById(rootView, id);
      if (caoTwo == null) {
        break missingId;
      }

      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_chat;
      ImageView ivGoChat = ViewBindings.findChildViewById(rootView, id);
      if (ivGoChat == null) {
        break missingId;
      }

      id = R.id.iv_jingling;
      ImageView ivJingling = ViewBindings.findChildViewById(rootView, id);
      if (ivJingling == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_skybg;
      ImageView ivSkybg = ViewBindings.findChildViewById(rootView, id);
      if (ivSkybg == null) {
        break missingId;
      }

      id = R.id.iv_xyp;
      View ivXyp = ViewBindings.findChildViewById(rootView, id);
      if (ivXyp == null) {
        break missingId;
      }

      id = R.id.mood_select_view;
      MoodSelectRiver moodSelectView = ViewBindings.findChildViewById(rootView, id);
      if (moodSelectView == null) {
        break missingId;
      }

      id = R.id.rlv_ssl;
      SuiSuiSelectView rlvSsl = ViewBindings.findChildViewById(rootView, id);
      if (rlvSsl == null) {
        break missingId;
      }

      id = R.id.spine_view;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.spine_view_liu_xing;
      SpineView spineViewLiuXing = ViewBindings.findChildViewById(rootView, id);
      if (spineViewLiuXing == null) {
        break missingId;
      }

      id = R.id.spine_view_xu_yuan;
      SpineView spineViewXuYuan = ViewBindings.findChildViewById(rootView, id);
      if (spineViewXuYuan == null) {
        break missingId;
      }

      id = R.id.spine_view_ying;
      SpineView spineViewYing = ViewBindings.findChildViewById(rootView, id);
      if (spineViewYing == null) {
        break missingId;
      }

      id = R.id.tv_dow_time;
      RoundTextView tvDowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDowTime == null) {
        break missingId;
      }

      id = R.id.tv_lgys;
      TextView tvLgys = ViewBindings.findChildViewById(rootView, id);
      if (tvLgys == null) {
        break missingId;
      }

      id = R.id.tv_top_dh;
      TextView tvTopDh = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDh == null) {
        break missingId;
      }

      id = R.id.tv_xuyan;
      TextView tvXuyan = ViewBindings.findChildViewById(rootView, id);
      if (tvXuyan == null) {
        break missingId;
      }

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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root class throws ClassCastException here,
      // after every child lookup has already succeeded.
      return new ActivitySkyBinding((ConstraintLayout) rootView, caoOne, caoTwo, flGuide, ivBack,
          ivGoChat, ivJingling, ivMusic, ivSkybg, ivXyp, moodSelectView, rlvSsl, spineView,
          spineViewLiuXing, spineViewXuYuan, spineViewYing, tvDowTime, tvLgys, tvTopDh, tvXuyan,
          vCenter, vNull, view3);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing iv_music yields a message ending in the form
    // package:id/iv_music.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
