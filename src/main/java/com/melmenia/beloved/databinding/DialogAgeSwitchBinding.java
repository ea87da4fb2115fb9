/*
 * Binds dialog_age_switch: the age NumberPicker and the save button under a LinearLayout root.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

/**
 * Holds the dialog_age_switch views that bind finds once, so callers use agePicker and btnSave as
 * fields instead of repeating lookups.
 */
public final class DialogAgeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker agePicker;

  @NonNull
  public final TextView btnSave;

  /**
   * Only bind calls this, and only after finding both children, so no field of a built binding is
   * null.
   */
  private DialogAgeSwitchBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker agePicker,
      @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.agePicker = agePicker;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without a parent's layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogAgeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with true would return the parent
    // instead of the root that bind needs. The view is then added by hand, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_age_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first child that
    // was missing.
    missingId: {
      id = R.id.age_picker;
      NumberPicker agePicker = ViewBindings.findChildViewById(rootView, id);
      if (agePicker == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAgeSwitchBinding((LinearLayout) rootView, agePicker, btnSave);
    }
    // Turns the id into its package:type/entry name, for example com.melmenia.beloved:id/btn_save
    // when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
