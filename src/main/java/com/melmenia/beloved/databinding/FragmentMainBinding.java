/*
 * Binds the fragment_main layout, rooted in a ConstraintLayout, to twelve required children. They
 * are two FrameLayouts, three ImageViews, three LottieAnimationViews, a SpineView, two TextViews
 * and a plain View. inflate builds the view tree, and bind resolves each child by ID in a fixed
 * order. The binding is built only when all twelve are present. A missing child throws
 * NullPointerException naming its ID, and a child of the wrong class throws ClassCastException
 * during lookup. Every field is final and set once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; all twelve child fields were found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final FrameLayout flst;

  @NonNull
  public final ImageView ivBgAll;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LottieAnimationView lavEmail;

  @NonNull
  public final LottieAnimationView lavEmailTip;

  @NonNull
  public final LottieAnimationView lavFire;

  /**
   * Must be a SpineView or a subclass of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SpineView spineView;

  @NonNull
  public final TextView tvShuWu;

  @NonNull
  public final TextView tvTopDh;

  /**
   * Declared as plain View, so any view class under vNull satisfies bind; only its absence fails.
   */
  @NonNull
  public final View vNull;

  /**
   * Reached only from bind, after all twelve lookups have returned non-null views.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGuide,
      @NonNull FrameLayout flst, @NonNull ImageView ivBgAll, @NonNull ImageView ivMusic,
      @NonNull ImageView ivSetting, @NonNull LottieAnimationView lavEmail,
      @NonNull LottieAnimationView lavEmailTip, @NonNull LottieAnimationView lavFire,
      @NonNull SpineView spineView, @NonNull TextView tvShuWu, @NonNull TextView tvTopDh,
      @NonNull View vNull) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.flst = flst;
    this.ivBgAll = ivBgAll;
    this.ivMusic = ivMusic;
    this.ivSetting = ivSetting;
    this.lavEmail = lavEmail;
    this.lavEmailTip = lavEmailTip;
    this.lavFire = lavFire;
    this.spineView = spineView;
    this.tvShuWu = tvShuWu;
    this.tvTopDh = tvTopDh;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot apply the root's layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The first failed lookup breaks out of this labeled block with id still holding its ID. If
    // lav_fire is missing, id holds lav_fire and the seven views found before it are dropped.
    missingId: {
      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.flst;
      FrameLayout flst = ViewBindings.findChildViewById(rootView, id);
      if (flst == null) {
        break missingId;
      }

      id = R.id.iv_bg_all;
      ImageView ivBgAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAll == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lav_email;
      LottieAnimationView lavEmail = ViewBindings.findChildViewById(rootView, id);
      if (lavEmail == null) {
        break missingId;
      }

      id = R.id.lav_email_tip;
      LottieAnimationView lavEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (lavEmailTip == null) {
        break missingId;
      }

      id = R.id.lav_fire;
      LottieAnimationView lavFire = ViewBindings.findChildViewById(rootView, id);
      if (lavFire == null) {
        break missingId;
      }

      id = R.id.spineView;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.tv_shu_wu;
      TextView tvShuWu = ViewBindings.findChildViewById(rootView, id);
      if (tvShuWu == null) {
        break missingId;
      }

      id = R.id.tv_top_dh;
      TextView tvTopDh = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDh == null) {
        break missingId;
      }

      id = R.id.vNull;
      View vNull = ViewBindings.findChildViewById(rootView, id);
      if (vNull == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentMainBinding((ConstraintLayout) rootView, flGuide, flst, ivBgAll, ivMusic,
          ivSetting, lavEmail, lavEmailTip, lavFire, spineView, tvShuWu, tvTopDh, vNull);
    }
    // Turns the numeric ID into its package:id/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
