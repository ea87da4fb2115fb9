/* Stand-in for the unserved CalendarView library: one day (month 1-12; week 0 = Sunday). */
package com.haibin.calendarview;

/**
 * Holds only the date, weekday and month flag; the library's day also carries lunar, scheme and
 * holiday data.
 */
public class Calendar implements Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private int week;
    private boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    /** Whether the day belongs to the month of the page that shows it. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    static Calendar of(int year, int month, int day, boolean currentMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.year = c.get(java.util.Calendar.YEAR);
        calendar.month = c.get(java.util.Calendar.MONTH) + 1;
        calendar.day = c.get(java.util.Calendar.DAY_OF_MONTH);
        calendar.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        calendar.currentMonth = currentMonth;
        return calendar;
    }

    @Override
    public int compareTo(Calendar other) {
        return other == null ? 1 : Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
