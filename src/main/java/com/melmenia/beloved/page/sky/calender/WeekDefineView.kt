/*
 * Week header row whose children are inflated from include_week_define into this view. b labels
 * the children from week_names, rotated according to weekStart. a highlights one child and stores
 * its position in selectedIndex so the next call can clear it. Both use matching rotations, so the
 * highlighted child is the one b labelled with weeks[calendar.week].
 */
package com.melmenia.beloved.page.sky.calender

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.melmenia.beloved.R

class WeekDefineView(context: Context?) : WeekBar(context) {

    private var selectedIndex: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.include_week_define, this, true)
        setBackgroundColor(Color.WHITE)
    }


    /**
     * With weekStart 2, week 0 maps to 6 and week 3 maps to 2. Any value other than 1 or 2 maps
     * week 6 to 0 and week 2 to 3. selectedIndex starts at 0, so the first call clears child 0.
     */
    override fun a(calendar: Calendar, weekStart: Int) {
       getChildAt(selectedIndex).setSelected(false)
        val index:Int = when(weekStart){
            1->calendar.week
            2->{
                if (calendar.week + 1 == 1){
                    6
                }else {
                    calendar.week -1
                }
            }
            else->if (calendar.week + 1 == 7) 0 else calendar.week + 1
        }
        getChildAt(index).setSelected(true)
        selectedIndex = index
    }

    /**
     * Every direct child is cast to TextView. With weekStart 2, child 0 gets weeks[1] and child 6
     * gets weeks[0]; other values besides 1 give child 0 weeks[6] and child i weeks[i-1].
     */
    override fun b(weekStart: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as TextView
            val weeks = context.resources.getStringArray(R.array.week_names)
            var index = 0
            when (weekStart) {
                1 -> index = i
                2 -> index = if (i == 6) 0 else i + 1
                else -> index = if (i == 0) 6 else i - 1
            }
            child.text = weeks[index]
        }
    }

}
