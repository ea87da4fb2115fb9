/* Stand-in for the unserved CalendarView library: the calendar's state, in the fields the app writes: the selectable
 * range W-Y-a0 (min year, month, day) to X-Z-b0 (max), today h0, today's month page l0, the
 * selected day r0 and the day paged to s0, the selected range v0 to w0, and the listeners.
 */
package com.haibin.calendarview;

public class CalendarViewDelegate {
    public int W = 1971, Y = 1, a0 = 1;
    public int X = 2055, Z = 12, b0 = 31;
    public Calendar h0;
    public int l0;
    public Calendar r0;
    public Calendar s0;
    public Calendar v0;
    public Calendar w0;
    j_2 rangeSelectListener;
    m_2 monthChangeListener;
    p_2 interceptListener;

    CalendarViewDelegate() {
        h0 = d();
        l0 = (h0.getYear() - W) * 12 + h0.getMonth() - Y;
        r0 = h0;
        s0 = h0;
    }

    /** Today. */
    public Calendar d() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH), true);
    }

    /** Refreshes what the selected day shows (days carry no schemes here, so only today's mark). */
    public void f() {
        h0 = d();
    }

    Calendar min() {
        return Calendar.of(W, Y, a0, true);
    }

    Calendar max() {
        return Calendar.of(X, Z, b0, true);
    }

    int monthCount() {
        return (X - W) * 12 + Z - Y + 1;
    }
}
