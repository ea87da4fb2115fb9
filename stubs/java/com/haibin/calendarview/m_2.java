/* Stand-in for the unserved CalendarView library: month change listener; r(year, month) when another month is paged in. */
package com.haibin.calendarview;

public interface m_2 {
    void r(int year, int month);
}
