/* Stand-in for the unserved CalendarView library: a pager of the calendar (months; the week and year pagers
 * stay hidden here).
 */
package com.haibin.calendarview;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

public class CalendarPager extends ViewPager {
    public CalendarPager(Context context) {
        super(context);
    }

    public void notifyDataSetChanged() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** Pages again after the selectable range changed. */
    public void updateRange() {
        notifyDataSetChanged();
    }

    public void clearSelectRange() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }
}
