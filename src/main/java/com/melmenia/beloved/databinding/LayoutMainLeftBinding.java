/*
 * Binds layout_main_left, a ConstraintLayout holding an image view, a uid text and three text
 * entries for safe account, feedback and about. The root appears both as getRoot() and as
 * sidebarLayoutLeft. bind resolves the image by a numeric id and the four texts by named ids. If
 * any lookup fails, bind throws a NullPointerException naming the id it failed on.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.widget.NiceImageView;

public final class LayoutMainLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView niceImageView;

  /**
   * Same object as rootView; assigned from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout sidebarLayoutLeft;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvFeedbackUs;

  @NonNull
  public final TextView tvSafeAccount;

  @NonNull
  public final TextView tvUid;

  private LayoutMainLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView niceImageView, @NonNull ConstraintLayout sidebarLayoutLeft,
      @NonNull TextView tvAboutUs, @NonNull TextView tvFeedbackUs,
      @NonNull TextView tvSafeAccount, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.niceImageView = niceImageView;
    this.sidebarLayoutLeft = sidebarLayoutLeft;
    this.tvAboutUs = tvAboutUs;
    this.tvFeedbackUs = tvFeedbackUs;
    this.tvSafeAccount = tvSafeAccount;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The image lookup uses an integer literal instead of an R.id constant. If that view is
      // absent, getResourceName below still turns the number into a resource name for the message.
      id = 2131362488;
      NiceImageView niceImageView = ViewBindings.findChildViewById(rootView, id);
      if (niceImageView == null) {
        break missingId;
      }

      // Taking the root as this field leaves id unchanged, so a later missing text still reports
      // its own id. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout sidebarLayoutLeft = (ConstraintLayout) rootView;

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_feedback_us;
      TextView tvFeedbackUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackUs == null) {
        break missingId;
      }

      id = R.id.tv_safe_account;
      TextView tvSafeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeAccount == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and sidebarLayoutLeft hold the same
      // object.
      return new LayoutMainLeftBinding((ConstraintLayout) rootView, niceImageView,
          sidebarLayoutLeft, tvAboutUs, tvFeedbackUs, tvSafeAccount, tvUid);
    }
    // id holds whichever of the five lookups returned null, and this names it before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
