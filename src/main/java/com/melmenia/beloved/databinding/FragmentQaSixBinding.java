/*
 * Binds the fragment_qa_six layout to typed public fields, so a fragment can reach its background
 * image, four corner image views, QASelectView, SpineView, content text and the vMc view without
 * further lookups. The two inflate overloads build the view tree and pass its root to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only if all of them exist.
 * Any missing child ends the process with a NullPointerException that names its resource id.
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

public final class FragmentQaSixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * The root view itself under a second name: bind assigns it by casting the root, so it needs no
   * id of its own in the layout.
   */
  @NonNull
  public final ConstraintLayout container;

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
   * Declared as plain View, so any view class with the vMc id is accepted and this field can never
   * cause a ClassCastException.
   */
  @NonNull
  public final View vMc;

  /**
   * Called only from bind once all nine child lookups have succeeded, so none of these arguments
   * can be null.
   */
  private FragmentQaSixBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBtmLeft,
      @NonNull ImageView ivBtmRight, @NonNull ImageView ivTopLeft, @NonNull ImageView ivTopRight,
      @NonNull QASelectView qaSelectView, @NonNull SpineView spineView, @NonNull TextView tvContent,
      @NonNull View vMc) {
    this.rootView = rootView;
    this.bg = bg;
    this.container = container;
    this.ivBtmLeft = ivBtmLeft;
    this.ivBtmRight = ivBtmRight;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.qaSelectView = qaSelectView;
    this.spineView = spineView;
    this.tvContent = tvContent;
    this.vMc = vMc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaSixBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent and no attaching, leaving the root detached and
    // without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested, because inflate would otherwise
    // return the parent; addView below attaches the root while keeping the return value equal to
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_qa_six, parent, false);
    // attachToParent true with a null parent fails on addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaSixBinding bind(@NonNull View rootView) {
    int id;
    // On each null lookup, control breaks out of this block with id still set to the failed
    // identifier, so the code after the block knows which view to report.
    missingId: {
      id = R.id.bg;
      // The bg lookup runs before the root cast below, so if bg is missing the
      // NullPointerException is thrown even when the root is not a ConstraintLayout.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException, after bg has been found but
      // before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.vMc;
      // Since the target type is View, only absence can fail this step; any class of view with
      // this id passes.
      View vMc = ViewBindings.findChildViewById(rootView, id);
      if (vMc == null) {
        break missingId;
      }

      // The root is cast once more for the constructor; it is the same object already held in
      // container.
      return new FragmentQaSixBinding((ConstraintLayout) rootView, bg, container, ivBtmLeft,
          ivBtmRight, ivTopLeft, ivTopRight, qaSelectView, spineView, tvContent, vMc);
    }
    // Converts the integer id into its resource name so the exception message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
