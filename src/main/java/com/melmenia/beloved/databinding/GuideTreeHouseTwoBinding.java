/*
 * Binds the guide_tree_house_two layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind. bind casts the root, checks ten required
 * child ids in a fixed order, then either builds the binding or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding only
 * ever holds a complete set of non-null views.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.StrokeTextView;

public final class GuideTreeHouseTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both arguments; layout changes
   * made through either field affect the one root.
   */
  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ImageView ivDjg;

  @NonNull
  public final ImageView ivGjqp;

  @NonNull
  public final ImageView ivRl;

  @NonNull
  public final ImageView ivXyp;

  @NonNull
  public final ImageView ivYdqpRl;

  @NonNull
  public final ImageView ivYdqpXyp;

  @NonNull
  public final StrokeTextView tvGjqp;

  @NonNull
  public final StrokeTextView tvYdqpRl;

  @NonNull
  public final StrokeTextView tvYdqpXyp;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View vCenter;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private GuideTreeHouseTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoom, @NonNull ImageView ivDjg, @NonNull ImageView ivGjqp,
      @NonNull ImageView ivRl, @NonNull ImageView ivXyp, @NonNull ImageView ivYdqpRl,
      @NonNull ImageView ivYdqpXyp, @NonNull StrokeTextView tvGjqp,
      @NonNull StrokeTextView tvYdqpRl, @NonNull StrokeTextView tvYdqpXyp, @NonNull View vCenter) {
    this.rootView = rootView;
    this.clRoom = clRoom;
    this.ivDjg = ivDjg;
    this.ivGjqp = ivGjqp;
    this.ivRl = ivRl;
    this.ivXyp = ivXyp;
    this.ivYdqpRl = ivYdqpRl;
    this.ivYdqpXyp = ivYdqpXyp;
    this.tvGjqp = tvGjqp;
    this.tvYdqpRl = tvYdqpRl;
    this.tvYdqpXyp = tvYdqpXyp;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTreeHouseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-generated layout params and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTreeHouseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches there, so the root gets layout params that parent
    // builds from its XML attributes. This also means LayoutInflater returns the layout root
    // rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.guide_tree_house_two, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTreeHouseTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as clRoom, with no lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException before any id is checked.
      ConstraintLayout clRoom = (ConstraintLayout) rootView;

      // Each step stores its id before the lookup, so a break leaves the failing id in place.
      // Because views are checked in this order, only the first missing one is ever reported.
      id = R.id.iv_djg;
      ImageView ivDjg = ViewBindings.findChildViewById(rootView, id);
      if (ivDjg == null) {
        break missingId;
      }

      id = R.id.iv_gjqp;
      ImageView ivGjqp = ViewBindings.findChildViewById(rootView, id);
      if (ivGjqp == null) {
        break missingId;
      }

      id = R.id.iv_rl;
      ImageView ivRl = ViewBindings.findChildViewById(rootView, id);
      if (ivRl == null) {
        break missingId;
      }

      id = R.id.iv_xyp;
      ImageView ivXyp = ViewBindings.findChildViewById(rootView, id);
      if (ivXyp == null) {
        break missingId;
      }

      id = R.id.iv_ydqp_rl;
      ImageView ivYdqpRl = ViewBindings.findChildViewById(rootView, id);
      if (ivYdqpRl == null) {
        break missingId;
      }

      id = R.id.iv_ydqp_xyp;
      ImageView ivYdqpXyp = ViewBindings.findChildViewById(rootView, id);
      if (ivYdqpXyp == null) {
        break missingId;
      }

      id = R.id.tv_gjqp;
      StrokeTextView tvGjqp = ViewBindings.findChildViewById(rootView, id);
      if (tvGjqp == null) {
        break missingId;
      }

      id = R.id.tv_ydqp_rl;
      StrokeTextView tvYdqpRl = ViewBindings.findChildViewById(rootView, id);
      if (tvYdqpRl == null) {
        break missingId;
      }

      id = R.id.tv_ydqp_xyp;
      StrokeTextView tvYdqpXyp = ViewBindings.findChildViewById(rootView, id);
      if (tvYdqpXyp == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      return new GuideTreeHouseTwoBinding((ConstraintLayout) rootView, clRoom, ivDjg, ivGjqp, ivRl,
          ivXyp, ivYdqpRl, ivYdqpXyp, tvGjqp, tvYdqpRl, tvYdqpXyp, vCenter);
    }
    // Example: if iv_djg is found but iv_gjqp is not, id still holds R.id.iv_gjqp, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
