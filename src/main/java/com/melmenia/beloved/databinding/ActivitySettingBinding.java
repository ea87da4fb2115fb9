/*
 * Binds the activity_setting layout, rooted at a LinearLayout, to two RoundTextView fields,
 * settingBgMusic and settingQuickButton. inflate builds the tree and hands its root to bind. bind
 * looks both up by ID and returns a binding only when both exist; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.view.croundview.RoundTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView settingBgMusic;

  @NonNull
  public final RoundTextView settingQuickButton;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView settingBgMusic, @NonNull RoundTextView settingQuickButton) {
    this.rootView = rootView;
    this.settingBgMusic = settingBgMusic;
    this.settingQuickButton = settingQuickButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, which bind casts to LinearLayout; parent
    // only lends layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error message. If both views are missing, the first break
      // leaves id at R.id.setting_bg_music, so that one is reported.
      id = R.id.setting_bg_music;
      RoundTextView settingBgMusic = ViewBindings.findChildViewById(rootView, id);
      if (settingBgMusic == null) {
        break missingId;
      }

      id = R.id.setting_quick_button;
      RoundTextView settingQuickButton = ViewBindings.findChildViewById(rootView, id);
      if (settingQuickButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, settingBgMusic,
          settingQuickButton);
    }
    // getResourceName yields package:type/entry, for example
    // com.melmenia.beloved:id/setting_quick_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
