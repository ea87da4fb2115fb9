/*
 * Maps the activity_test layout, under a ConstraintLayout root, to twenty-three typed fields:
 * twenty-one TextViews, one ImageView and one StateBarLayout. Either inflate overload creates the
 * tree from R.layout.activity_test and delegates to bind. bind resolves every ID in a fixed order
 * and passes the results to the private constructor, so a binding exists only when all
 * twenty-three views were found. Fields are final, so they keep pointing at the views found at
 * bind time even if the tree changes later.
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
import com.melmenia.core.widget.StateBarLayout;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView book;

  @NonNull
  public final TextView book2;

  @NonNull
  public final TextView btLong;

  @NonNull
  public final TextView btnDown;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnLocalurl;

  @NonNull
  public final TextView btnSetGravity;

  @NonNull
  public final TextView btnSpine;

  @NonNull
  public final TextView btnTakeFacePhoto;

  @NonNull
  public final TextView btnTestApi;

  @NonNull
  public final TextView btnVh;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView fiveP;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView phoneInfo;

  /**
   * The only field typed as neither TextView nor ImageView. The lookup in bind casts to
   * StateBarLayout, so the view under state_bar_parent must be of that class.
   */
  @NonNull
  public final StateBarLayout stateBarParent;

  @NonNull
  public final TextView testBase;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvPice;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvliu;

  /**
   * Stores the references without checking them. Being private, it is reached only from bind, so
   * the non-null annotations rest on bind's lookups.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView book,
      @NonNull TextView book2, @NonNull TextView btLong, @NonNull TextView btnDown,
      @NonNull TextView btnInvite, @NonNull TextView btnLocalurl, @NonNull TextView btnSetGravity,
      @NonNull TextView btnSpine, @NonNull TextView btnTakeFacePhoto, @NonNull TextView btnTestApi,
      @NonNull TextView btnVh, @NonNull TextView btnVip, @NonNull TextView feedback,
      @NonNull TextView fiveP, @NonNull ImageView iv, @NonNull TextView line,
      @NonNull TextView phoneInfo, @NonNull StateBarLayout stateBarParent,
      @NonNull TextView testBase, @NonNull TextView tvAi, @NonNull TextView tvPice,
      @NonNull TextView tvSelectPic, @NonNull TextView tvliu) {
    this.rootView = rootView;
    this.book = book;
    this.book2 = book2;
    this.btLong = btLong;
    this.btnDown = btnDown;
    this.btnInvite = btnInvite;
    this.btnLocalurl = btnLocalurl;
    this.btnSetGravity = btnSetGravity;
    this.btnSpine = btnSpine;
    this.btnTakeFacePhoto = btnTakeFacePhoto;
    this.btnTestApi = btnTestApi;
    this.btnVh = btnVh;
    this.btnVip = btnVip;
    this.feedback = feedback;
    this.fiveP = fiveP;
    this.iv = iv;
    this.line = line;
    this.phoneInfo = phoneInfo;
    this.stateBarParent = stateBarParent;
    this.testBase = testBase;
    this.tvAi = tvAi;
    this.tvPice = tvPice;
    this.tvSelectPic = tvSelectPic;
    this.tvliu = tvliu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not turned into LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then calls addView itself only when attachToParent
   * is true. That path needs a non-null parent.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks here and skips the return. id keeps the ID that was not found, for
    // the message after the block.
    missingId: {
      // Lookups follow the field order. With a tree lacking both btn_vip and tvAi, the break
      // happens at btn_vip, and tvAi is never looked up.
      id = R.id.book;
      TextView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.book2;
      TextView book2 = ViewBindings.findChildViewById(rootView, id);
      if (book2 == null) {
        break missingId;
      }

      id = R.id.bt_long;
      TextView btLong = ViewBindings.findChildViewById(rootView, id);
      if (btLong == null) {
        break missingId;
      }

      // IDs mix naming styles, such as btnDown beside btn_invite. Each R.id constant must match
      // the layout's android:id exactly, because the lookup is by that generated integer.
      id = R.id.btnDown;
      TextView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_localurl;
      TextView btnLocalurl = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalurl == null) {
        break missingId;
      }

      id = R.id.btnSetGravity;
      TextView btnSetGravity = ViewBindings.findChildViewById(rootView, id);
      if (btnSetGravity == null) {
        break missingId;
      }

      id = R.id.btn_spine;
      TextView btnSpine = ViewBindings.findChildViewById(rootView, id);
      if (btnSpine == null) {
        break missingId;
      }

      id = R.id.btn_take_face_photo;
      TextView btnTakeFacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeFacePhoto == null) {
        break missingId;
      }

      id = R.id.btn_test_api;
      TextView btnTestApi = ViewBindings.findChildViewById(rootView, id);
      if (btnTestApi == null) {
        break missingId;
      }

      id = R.id.btn_vh;
      TextView btnVh = ViewBindings.findChildViewById(rootView, id);
      if (btnVh == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fiveP;
      TextView fiveP = ViewBindings.findChildViewById(rootView, id);
      if (fiveP == null) {
        break missingId;
      }

      // The only ImageView lookup. A view of an unrelated class at this ID fails the generic cast
      // with ClassCastException.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone_info;
      TextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      // Found among the root's descendants like the other views.
      id = R.id.state_bar_parent;
      StateBarLayout stateBarParent = ViewBindings.findChildViewById(rootView, id);
      if (stateBarParent == null) {
        break missingId;
      }

      id = R.id.test_base;
      TextView testBase = ViewBindings.findChildViewById(rootView, id);
      if (testBase == null) {
        break missingId;
      }

      id = R.id.tvAi;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tvPice;
      TextView tvPice = ViewBindings.findChildViewById(rootView, id);
      if (tvPice == null) {
        break missingId;
      }

      id = R.id.tvSelectPic;
      TextView tvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tvliu;
      TextView tvliu = ViewBindings.findChildViewById(rootView, id);
      if (tvliu == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-three lookups succeed, so a wrong root class
      // surfaces as ClassCastException rather than the missing-view message.
      return new ActivityTestBinding((ConstraintLayout) rootView, book, book2, btLong, btnDown,
          btnInvite, btnLocalurl, btnSetGravity, btnSpine, btnTakeFacePhoto, btnTestApi, btnVh,
          btnVip, feedback, fiveP, iv, line, phoneInfo, stateBarParent, testBase, tvAi, tvPice,
          tvSelectPic, tvliu);
    }
    // Reached only via a break. The ID name comes from the root's Resources, so the message shows
    // the readable package:id/entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the ID name is thrown, so bind never returns a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
