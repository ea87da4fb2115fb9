/*
 * Binds the five PickerView wheels of layout_date_pick: year, month, day, hour and minute. Unlike
 * the item bindings, it has no root of its own. inflate adds the layout's views straight into the
 * given parent and binds that parent, so getRoot() returns the container passed in. bind can also
 * be called on any view that already contains the five ids. It checks them in the order day, hour,
 * minute, month, year and throws naming the first one absent.
 */
package com.melmenia.beloved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.my.datepicker.PickerView;

public final class LayoutDatePickBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever container bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PickerView pvDay;

  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final PickerView pvMonth;

  @NonNull
  public final PickerView pvYear;

  private LayoutDatePickBinding(@NonNull View rootView, @NonNull PickerView pvDay,
      @NonNull PickerView pvHour, @NonNull PickerView pvMinute, @NonNull PickerView pvMonth,
      @NonNull PickerView pvYear) {
    this.rootView = rootView;
    this.pvDay = pvDay;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite the annotation, so a null parent fails with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The returned view is not
    // kept, and parent is what bind searches.
    inflater.inflate(R.layout.layout_date_pick, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDatePickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null breaks out with id left at that wheel; for instance, a missing pv_minute means
    // pv_day and pv_hour were found and the message names pv_minute.
    missingId: {
      id = R.id.pv_day;
      PickerView pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pv_hour;
      PickerView pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_minute;
      PickerView pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.pv_month;
      PickerView pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pv_year;
      PickerView pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root as long as the five children are
      // found.
      return new LayoutDatePickBinding(rootView, pvDay, pvHour, pvMinute, pvMonth, pvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
