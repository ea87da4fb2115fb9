/* Stand-in for the unserved CalendarView library: the row of week-day names above the month; subclasses fill it. */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    /** A day was selected; weekStart 1 = Sunday, 2 = Monday, 7 = Saturday. */
    protected void a(Calendar calendar, int weekStart) {
    }

    /** The week now starts on weekStart. */
    protected void b(int weekStart) {
    }
}
