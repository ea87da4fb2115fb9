/*
 * Binds the dialog_app_update layout: a LinearLayout root with the close icon, the list of
 * changes, the download progress bar and the two buttons.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;

/**
 * Holds the five dialog_app_update views that bind finds once: the close icon, the progress bar,
 * the change list and the two text buttons. Callers then use them as fields.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNoToUpdate;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only bind calls this, after all five lookups succeed, so no field of a built binding is null.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseDialog,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvNoToUpdate, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.tvNoToUpdate = tvNoToUpdate;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever attachToParent says, because attaching during inflation
    // would return the parent instead of the root that bind casts. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // The checks run in field order: iv_close_dialog, progress_bar, recyclerview, tv_no_to_update,
    // tv_update. If progress_bar and tv_update are both missing, only progress_bar is reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only finds the list; bind sets no adapter or layout manager on it.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_no_to_update;
      TextView tvNoToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoToUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new DialogAppUpdateBinding((LinearLayout) rootView, ivCloseDialog, progressBar,
          recyclerview, tvNoToUpdate, tvUpdate);
    }
    // Turns the id left by the failed step into its package:type/entry name, for example
    // com.melmenia.beloved:id/progress_bar, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
