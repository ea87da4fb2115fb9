/* Stand-in for the unserved CalendarView library: range selection listener; q(day, isEnd) for the start and then the end of a range. */
package com.haibin.calendarview;

public interface j_2 {
    void q(Calendar calendar, boolean isEnd);
}
