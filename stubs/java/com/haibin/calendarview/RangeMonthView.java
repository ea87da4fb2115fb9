/* Stand-in for the unserved CalendarView library: one month as a 7 x 6 grid for range selection. Each draw
 * calls h() first, then per day k() for a selected background (days from the range's start to its
 * end), j() for a scheme (none here) and l() for the text; subclasses replace these hooks and use
 * the paints h (selection), j (this month's text), k (selected text), mOtherMonthTextPaint.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class RangeMonthView extends View {
    protected final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView calendarView;
    final List<Calendar> days = new ArrayList<>();

    public RangeMonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{j, k, mOtherMonthTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
        }
        j.setColor(Color.BLACK);
        k.setColor(Color.WHITE);
        mOtherMonthTextPaint.setColor(Color.LTGRAY);
        h.setColor(Color.rgb(0x3A, 0xB5, 0xA2));
    }

    /** Fills the grid with the 42 days shown for year-month (weeks start on Sunday). */
    void setMonth(int year, int month) {
        days.clear();
        int leading = Calendar.of(year, month, 1, true).getWeek();
        for (int i = 0; i < 42; i++) {
            Calendar day = Calendar.of(year, month, i - leading + 1, false);
            days.add(day.getMonth() == month ? Calendar.of(year, month, i - leading + 1, true) : day);
        }
        invalidate();
    }

    protected void h() {
    }

    protected void j(Canvas canvas, Calendar calendar, int x, int y) {
    }

    protected void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f, h);
    }

    protected void l(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? k : calendar.isCurrentMonth() ? j : mOtherMonthTextPaint);
    }

    private boolean selected(Calendar day) {
        CalendarViewDelegate d = calendarView.a;
        if (d.v0 == null) return false;
        return d.w0 == null ? day.compareTo(d.v0) == 0 : day.compareTo(d.v0) >= 0 && day.compareTo(d.w0) <= 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        Paint.FontMetrics fm = j.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null || days.isEmpty()) return;
        h();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean isSelected = selected(day);
            if (isSelected) k(canvas, day, x, y, false, true);
            l(canvas, day, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int i = Math.min(5, (int) event.getY() / mItemHeight) * 7 + Math.min(6, (int) event.getX() / mItemWidth);
            if (i >= 0 && i < days.size() && days.get(i).isCurrentMonth()) calendarView.onDayClick(days.get(i));
        }
        return true;
    }
}
