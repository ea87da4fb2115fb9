/* Stand-in for the unserved CalendarView library: a month calendar for range selection. The layout may name
 * the month view class (app:month_view, a RangeMonthView) and the week bar class
 * (app:week_bar_view, a WeekBar). a is the state, c the month pager (b and e, the week and year
 * pagers, stay hidden). Tapping a day starts a range, a later day ends it (j_2.q), a day before
 * the start starts anew; days out of the range go to p_2.s; paging reports m_2.r.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CalendarView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    public final CalendarViewDelegate a = new CalendarViewDelegate();
    public final CalendarPager b;
    public final CalendarPager c;
    public final CalendarPager e;
    private final String monthViewClass;
    private WeekBar weekBar;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthViewClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "month_view");
        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "week_bar_view");
        weekBar = weekBarClass != null ? (WeekBar) newView(weekBarClass) : null;
        if (weekBar != null) {
            addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            weekBar.b(1);
        }
        b = new CalendarPager(context);
        e = new CalendarPager(context);
        c = new CalendarPager(context);
        b.setVisibility(GONE);
        e.setVisibility(GONE);
        addView(c, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(b);
        addView(e);
        c.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Math.max(0, a.monthCount());
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RangeMonthView month = monthViewClass != null ? (RangeMonthView) newView(monthViewClass) : null;
                if (month == null) month = new RangeMonthView(getContext());
                month.calendarView = CalendarView.this;
                int index = a.Y - 1 + position;
                month.setMonth(a.W + index / 12, index % 12 + 1);
                container.addView(month);
                return month;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        c.setCurrentItem(a.l0, false);
        c.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int index = a.Y - 1 + position;
                a.s0 = Calendar.of(a.W + index / 12, index % 12 + 1, 1, true);
                if (a.monthChangeListener != null) a.monthChangeListener.r(a.s0.getYear(), a.s0.getMonth());
            }
        });
    }

    /** An instance of the named view class, or null (logged) when it can't be made. */
    private View newView(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException ex) {
            Log.w("CalendarView", "cannot make " + className + ", using the plain one", ex);
            return null;
        }
    }

    public void setOnCalendarRangeSelectListener(j_2 listener) {
        a.rangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(m_2 listener) {
        a.monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(p_2 listener) {
        a.interceptListener = listener;
    }

    public int getCurYear() {
        return a.h0.getYear();
    }

    public int getCurMonth() {
        return a.h0.getMonth();
    }

    public int getCurDay() {
        return a.h0.getDay();
    }

    /** Whether the day lies in the selectable range. */
    public boolean a(Calendar calendar) {
        return calendar != null && calendar.compareTo(a.min()) >= 0 && calendar.compareTo(a.max()) <= 0;
    }

    /** Pages to today's month. */
    public void c() {
        c.setCurrentItem(a.l0, false);
    }

    void onDayClick(Calendar day) {
        if (!a(day)) {
            if (a.interceptListener != null) a.interceptListener.s(day, day.compareTo(a.min()) < 0);
            return;
        }
        a.r0 = day;
        boolean isEnd = a.v0 != null && a.w0 == null && day.compareTo(a.v0) >= 0;
        if (isEnd) {
            a.w0 = day;
        } else {
            a.v0 = day;
            a.w0 = null;
        }
        if (weekBar != null) weekBar.a(day, 1);
        c.clearSelectRange();
        if (a.rangeSelectListener != null) a.rangeSelectListener.q(day, isEnd);
    }
}
