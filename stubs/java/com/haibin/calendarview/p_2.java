/* Stand-in for the unserved CalendarView library: intercept listener; s(day, isTooSmall) when a day outside the selectable range is tapped. */
package com.haibin.calendarview;

public interface p_2 {
    void s(Calendar calendar, boolean isTooSmall);
}
