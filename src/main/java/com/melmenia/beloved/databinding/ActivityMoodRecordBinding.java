/*
 * Wraps the activity_mood_record layout, which combines a LineChart from the MPAndroidChart
 * library, a RecyclerView and many image and text views behind seventeen required typed fields.
 * inflate creates the view tree and hands its root to bind. bind resolves each child by id in the
 * order the fields are declared and stops at the first one absent. It constructs the binding only
 * when every lookup has succeeded, so a returned instance has no null fields.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.melmenia.beloved.R;

public final class ActivityMoodRecordBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot. It is the same object bind received as rootView,
   * after being cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clZx;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLineBgBtm;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvEmptyDes;

  @NonNull
  public final TextView tvGoRecord;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   * Parameters follow field order; swapping two of the same type, such as two ImageViews, would
   * compile but bind the wrong views.
   */
  private ActivityMoodRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clZx, @NonNull FrameLayout flLine, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView26, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivLineBgBtm, @NonNull ImageView ivSelectTime,
      @NonNull LineChart lineChart, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rlv,
      @NonNull TextView textView4, @NonNull TextView tvEmptyDes, @NonNull TextView tvGoRecord) {
    this.rootView = rootView;
    this.clZx = clZx;
    this.flLine = flLine;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView26 = imageView26;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivLineBgBtm = ivLineBgBtm;
    this.ivSelectTime = ivSelectTime;
    this.lineChart = lineChart;
    this.llEmpty = llEmpty;
    this.rlv = rlv;
    this.textView4 = textView4;
    this.tvEmptyDes = tvEmptyDes;
    this.tvGoRecord = tvGoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. With true, inflate
    // would return parent, and bind would search for children under the wrong view.
    View root = inflater.inflate(R.layout.activity_mood_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // below.
    int id;
    // Each lookup below follows the same pattern: set id, search for the view, break on null. If,
    // say, the thirteenth search (llEmpty) returns null, the first twelve results are discarded
    // and the exception names llEmpty; rlv and the later ids are never looked up.
    missingId: {
      id = R.id.clZx;
      ConstraintLayout clZx = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clZx == null) {
        break missingId;
      }

      id = R.id.flLine;
      FrameLayout flLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLine == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_line_bg_btm;
      ImageView ivLineBgBtm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLineBgBtm == null) {
        break missingId;
      }

      id = R.id.iv_select_time;
      ImageView ivSelectTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The cast requires the view with this id to be a LineChart or a subclass. Any other type
      // fails here with ClassCastException rather than the missing-view error.
      LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlv;
      // Only presence is checked here. The binding never sets an adapter or layout manager on this
      // list, so that is left to the caller.
      RecyclerView rlv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      id = R.id.tvGoRecord;
      TextView tvGoRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoRecord == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a wrong
      // root type surfaces only when the layout is otherwise complete.
      return new ActivityMoodRecordBinding((ConstraintLayout) rootView, clZx, flLine, imageView18,
          imageView19, imageView20, imageView21, imageView26, ivBack, ivEmpty, ivLineBgBtm,
          ivSelectTime, lineChart, llEmpty, rlv, textView4, tvEmptyDes, tvGoRecord);
    }
    // Reached only through a break, so id holds the first missing view's identifier.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
