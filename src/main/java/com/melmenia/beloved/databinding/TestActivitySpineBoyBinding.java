/*
 * Wraps the inflated test_activity_spine_boy layout and holds typed references to its root
 * ConstraintLayout, four buttons, a LinearLayout and five SpineView children. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and stops at the first
 * one absent. The finished object only stores these references and does no further work. The root
 * also serves as the content field, so those two references point to the same view.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.R;

public final class TestActivitySpineBoyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btnRun;

  @NonNull
  public final Button btnWalk;

  /**
   * Same object as rootView, because bind passes the root, cast to ConstraintLayout, for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public final SpineView spineView4;

  @NonNull
  public final SpineView spineView5;

  @NonNull
  public final SpineView spineView6;

  @NonNull
  public final SpineView spineView7;

  private TestActivitySpineBoyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btnRun, @NonNull Button btnWalk,
      @NonNull ConstraintLayout content, @NonNull LinearLayout linearLayout3,
      @NonNull SpineView spineView, @NonNull SpineView spineView4, @NonNull SpineView spineView5,
      @NonNull SpineView spineView6, @NonNull SpineView spineView7) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnRun = btnRun;
    this.btnWalk = btnWalk;
    this.content = content;
    this.linearLayout3 = linearLayout3;
    this.spineView = spineView;
    this.spineView4 = spineView4;
    this.spineView5 = spineView5;
    this.spineView6 = spineView6;
    this.spineView7 = spineView7;
  }

  @NonNull
  public static TestActivitySpineBoyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivitySpineBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is a separate addView call below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.test_activity_spine_boy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivitySpineBoyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this block
    // past the constructor call. As a result, id still names the first missing view. For example,
    // if btn_1 and btn_2 are found but btnRun is not, the message ends with the resource name of
    // btnRun, and the later ids are never searched.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btnRun;
      Button btnRun = ViewBindings.findChildViewById(rootView, id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.btn_Walk;
      Button btnWalk = ViewBindings.findChildViewById(rootView, id);
      if (btnWalk == null) {
        break missingId;
      }

      // This step is not a lookup, so it cannot break. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.spineView;
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.spineView4;
      SpineView spineView4 = ViewBindings.findChildViewById(rootView, id);
      if (spineView4 == null) {
        break missingId;
      }

      id = R.id.spineView5;
      SpineView spineView5 = ViewBindings.findChildViewById(rootView, id);
      if (spineView5 == null) {
        break missingId;
      }

      id = R.id.spineView6;
      SpineView spineView6 = ViewBindings.findChildViewById(rootView, id);
      if (spineView6 == null) {
        break missingId;
      }

      id = R.id.spineView7;
      SpineView spineView7 = ViewBindings.findChildViewById(rootView, id);
      if (spineView7 == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded.
      return new TestActivitySpineBoyBinding((ConstraintLayout) rootView, btn1, btn2, btnRun,
          btnWalk, content, linearLayout3, spineView, spineView4, spineView5, spineView6,
          spineView7);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
