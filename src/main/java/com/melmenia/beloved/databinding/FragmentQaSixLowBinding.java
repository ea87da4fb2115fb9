/*
 * Binds the fragment_qa_six_low layout to typed public fields. It covers the same views as
 * FragmentQaSixBinding plus a nested clContent layout, imageView13 and three
 * DashedUnderlineTextView children. Both inflate overloads delegate to bind, which runs fifteen
 * lookups by id in field order and constructs the binding only after all succeed. The first lookup
 * that returns null decides the resource name reported in the NullPointerException, so when
 * several views are missing, only the earliest in that order is named.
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

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.view.QASelectView;
import com.melmenia.beloved.utils.DashedUnderlineTextView;

public final class FragmentQaSixLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * A ConstraintLayout found by id below the root; unlike container, it is a separate view and its
   * absence triggers the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the root itself, taken by a cast in bind rather than by a lookup, so getRoot and this
   * field return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivBtmLeft;

  @NonNull
  public final ImageView ivBtmRight;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final QASelectView qaSelectView;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as DashedUnderlineTextView, so the layout view with this id must be of that class; any
   * other class fails with ClassCastException during bind.
   */
  @NonNull
  public final DashedUnderlineTextView tvEnd;

  @NonNull
  public final DashedUnderlineTextView tvTitleTitle;

  @NonNull
  public final DashedUnderlineTextView tvZ;

  @NonNull
  public final View vMc;

  /**
   * Only bind calls this constructor, once every lookup has returned non-null, which is what
   * allows the NonNull markings on all sixteen arguments.
   */
  private FragmentQaSixLowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull ImageView imageView13, @NonNull ImageView ivBtmLeft, @NonNull ImageView ivBtmRight,
      @NonNull ImageView ivTopLeft, @NonNull ImageView ivTopRight,
      @NonNull QASelectView qaSelectView, @NonNull SpineView spineView,
      @NonNull TextView tvContent, @NonNull DashedUnderlineTextView tvEnd,
      @NonNull DashedUnderlineTextView tvTitleTitle, @NonNull DashedUnderlineTextView tvZ,
      @NonNull View vMc) {
    this.rootView = rootView;
    this.bg = bg;
    this.clContent = clContent;
    this.container = container;
    this.imageView13 = imageView13;
    this.ivBtmLeft = ivBtmLeft;
    this.ivBtmRight = ivBtmRight;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.qaSelectView = qaSelectView;
    this.spineView = spineView;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvTitleTitle = tvTitleTitle;
    this.tvZ = tvZ;
    this.vMc = vMc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaSixLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is detached and the layout params declared on its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaSixLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root; the following
    // addView performs the optional attaching.
    View root = inflater.inflate(R.layout.fragment_qa_six_low, parent, false);
    // If attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaSixLowBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks on null, so after this block id holds the
    // first identifier that failed in field order.
    missingId: {
      id = R.id.bg;
      // bg and clContent are looked up before the root cast below, so their absence is reported
      // even if the root is not a ConstraintLayout.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clContent;
      // The lookup covers every level below the root, so clContent and the views inside it are
      // found whether or not they are direct children of the root.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, after bg and
      // clContent have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.iv_btm_left;
      ImageView ivBtmLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBtmLeft == null) {
        break missingId;
      }

      id = R.id.iv_btm_right;
      ImageView ivBtmRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtmRight == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.qaSelectView;
      QASelectView qaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (qaSelectView == null) {
        break missingId;
      }

      id = R.id.spineView;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end;
      DashedUnderlineTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_titleTitle;
      // The id in resources is tv_titleTitle, while the field is tvTitleTitle; the name reported
      // on failure uses the resource form.
      DashedUnderlineTextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      id = R.id.tv_z;
      DashedUnderlineTextView tvZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZ == null) {
        break missingId;
      }

      id = R.id.vMc;
      // Typed as plain View, so only a missing vMc can stop this last step; its class is never
      // checked.
      View vMc = ViewBindings.findChildViewById(rootView, id);
      if (vMc == null) {
        break missingId;
      }

      // All fifteen child lookups succeeded; the root is passed twice, once cast as rootView and
      // again as the separately held container.
      return new FragmentQaSixLowBinding((ConstraintLayout) rootView, bg, clContent, container,
          imageView13, ivBtmLeft, ivBtmRight, ivTopLeft, ivTopRight, qaSelectView, spineView,
          tvContent, tvEnd, tvTitleTitle, tvZ, vMc);
    }
    // For example, if both tv_end and vMc are absent, the tv_end step breaks first, so the message
    // names R.id.tv_end and vMc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
