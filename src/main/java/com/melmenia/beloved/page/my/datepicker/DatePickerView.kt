/*
 * A horizontal widget of five wheel pickers (year, month, day, hour, minute) inflated through a
 * view binding. The constructor reads a line color and a mode from styled attributes, fills each
 * wheel with zero-padded strings, selects the current date and time, and hides the wheels the mode
 * does not use. Select listeners write back into the year, month, day, hour and minute fields. A
 * year or month change rebuilds the day wheel through updateDays so the day stays inside that
 * month. getSelectedTimeInMillins turns the held fields into epoch milliseconds through toMillis.
 */
package com.melmenia.beloved.page.my.datepicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.LayoutDatePickBinding
import java.util.ArrayList
import java.util.Calendar

/**
 * 自定义日期时间选择控件
 */
class DatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    //view绑定
    private val binding = LayoutDatePickBinding.inflate(LayoutInflater.from(context), this)

    //线条颜色值
    private var color: Int? = null

    //日期选择
    private var dateType: DateType? = null

    // 年份范围
    private var range: Pair<Int, Int>? = null

    //当前选中的年份
    private var year: Int = 0

    //当前选中的月、日
    private var month: Int = 0
    private var day: Int = 0

    var mCurrentHour = 0
    var mCurrentMinute = 0
    /**
     * Set only from the hour wheel's listener, so it holds no value until the user picks an hour;
     * the initial hour lives only in mCurrentHour.
     */
    var mHourData: MutableLiveData<Int> = MutableLiveData()
    var mMinuteData: MutableLiveData<Int> = MutableLiveData()

    init {
        orientation = HORIZONTAL
        // The TypedArray must be recycled once both attributes are read, which happens below
        // before any other setup.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.attrIdsSixth)
        color = ta.getColor(
            R.styleable.attrIdsSixth_ss_cpv_item_line_color, Color.BLACK
        )
        val date_type = ta.getInt(
            R.styleable.attrIdsSixth_ss_date_type, DateType.YMDHM.id
        )
        // The attribute integer is matched against each DateType id and the first match wins.
        val dateTypeList = DateType.values()
        for (dateType in dateTypeList) {
            if (dateType.id == date_type) {
                this.dateType = dateType
                break
            }
        }
        //未知类型默认使用 YMDHM
        if (dateType == null) {
            dateType = DateType.YMDHM
        }
        ta.recycle()
        val calendar = Calendar.getInstance()
        require(range == null || !(range!!.first > range!!.second)) { "开始年份不能大于结束年份" }
        this.range = range
        this.year = Calendar.getInstance().get(Calendar.YEAR)
        //默认当前年份前后5年
        val minYear = range?.first ?: (year - 5)
        val maxYear = range?.second ?: (year + 5)
        val yearList = ArrayList<String>()
        for (i in minYear..maxYear) {
            yearList.add(i.toString())
        }
        binding.pvYear.setData(yearList)
        // Falls back to the last listed year when the current year lies outside the bounds.
        if (year !in minYear..maxYear) {
            year = maxYear
        }
        // The selection is passed as text, so it is padded the same way as the list entries; a
        // four-digit year pads to itself.
        binding.pvYear.setSelectedItem(padZero(year, 4))
        //MONTH 月份值的范围是 0 到 11。
        month = calendar.get(Calendar.MONTH) + 1
        // Produces "01" through "12", so month text equals the 1-based month number.
        binding.pvMonth.setData(buildNumberList(12, 1))
        binding.pvMonth.setSelectedItem(padZero(month, 2))
        day = calendar[Calendar.DAY_OF_MONTH]
        //根据年份和月份更新日期
        updateDays(year, month)
        mCurrentHour = calendar[Calendar.HOUR_OF_DAY]
        // Produces "00" through "23"; the minute wheel below gets "00" through "59".
        binding.pvHour.setData(buildNumberList(24, 0))
        binding.pvHour.setSelectedItem(padZero(mCurrentHour, 2))
        mCurrentMinute = calendar[Calendar.MINUTE]
        binding.pvMinute.setData(buildNumberList(60, 0))
        binding.pvMinute.setSelectedItem(padZero(mCurrentMinute, 2))
        when (dateType ?: DateType.YMDHM) {
            DateType.HM -> {
                binding.pvYear.visibility = GONE
                binding.pvMonth.visibility = GONE
                binding.pvDay.visibility = GONE
            }

            DateType.YMD -> {
                binding.pvHour.visibility = GONE
                binding.pvMinute.visibility = GONE
            }

            else -> {
                // Widens the year wheel only when all five wheels are visible.
                val params = binding.pvYear.layoutParams as LayoutParams
                params.weight = 1.67f
            }
        }
        //线条颜色
        this.color = color
        val lineColor = color ?: Color.BLACK
        binding.pvYear.setLineColor(lineColor)
        binding.pvMonth.setLineColor(lineColor)
        binding.pvDay.setLineColor(lineColor)
        binding.pvHour.setLineColor(lineColor)
        binding.pvMinute.setLineColor(lineColor)
        // Items are zero-padded strings, and toInt turns "08" into 8.
        binding.pvYear.onSelectListener = { _, item ->
            year = item.toInt()
            updateDays(year, month)
        }
        binding.pvMonth.onSelectListener = { _, item ->
            month = item.toInt()
            updateDays(year, month)
        }
        binding.pvDay.onSelectListener = { _, item ->
            day = item.toInt()
        }
        binding.pvHour.onSelectListener = { _, item ->
            mCurrentHour = item.toInt()
            mHourData.value = mCurrentHour
        }
        binding.pvMinute.onSelectListener = { _, item ->
            mCurrentMinute = item.toInt()
            mMinuteData.value = mCurrentMinute
        }
    }

    companion object {
        /**
         * Prepends zeros until the length reaches digits, so padZero(7, 2) gives "07" and longer
         * numbers are unchanged.
         */
        private fun padZero(number: Int, digits: Int): String {
            var numberStr = number.toString()
            while (numberStr.length < digits) {
                numberStr = "0$numberStr"
            }
            return numberStr
        }

        private fun buildNumberList(size: Int, startValue: Int): ArrayList<String> {
            val list = ArrayList<String>()
            for (index in 0 until size) {
                list.add(padZero(index + startValue, 2))
            }
            return list
        }

        /**
         * Any argument left null keeps the current clock's value, including seconds and
         * milliseconds; month is 1-based and converted, so month 3 sets MONTH to 2.
         */
        fun toMillis(
            year: Int? = null,
            month: Int? = null,
            day: Int? = null,
            hour: Int? = null,
            minute: Int? = null
        ): Long {
            val calendar = Calendar.getInstance()
            year?.let { calendar[Calendar.YEAR] = it }
            month?.let { calendar[Calendar.MONTH] = it - 1 }
            day?.let { calendar[Calendar.DAY_OF_MONTH] = it }
            hour?.let { calendar[Calendar.HOUR_OF_DAY] = it }
            minute?.let { calendar[Calendar.MINUTE] = it }
            return calendar.timeInMillis
        }

    }

    //根据月份 更新日期天数
    private fun updateDays(year: Int, month: Int) {
        // Select correct number of days (Remember January = 0)
        val calendar = Calendar.getInstance()
        // Avoid rolling over into the next month when today's day exceeds the target month's length
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        // getActualMaximum honors leap years, so February yields 29 or 28 entries.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dayList = buildNumberList(maxDay, 1)
        binding.pvDay.setData(dayList)
        // Reset the selected day within the new range
        day = day.coerceAtMost(maxDay)
        binding.pvDay.setSelectedItem(padZero(day, 2))
    }

    /**
     * Get selected time in milliseconds
     *
     * @return selected time in milliseconds
     */
    fun getSelectedTimeInMillins(): Long {
        // In HM mode the date part stays today's date, and only the hour and minute come from the
        // wheels.
        return when (dateType ?: DateType.YMDHM) {
            DateType.HM -> toMillis(hour = mCurrentHour, minute = mCurrentMinute)
            DateType.YMD -> toMillis(year = year, month = month, day = day)
            else -> toMillis(
                year = year, month = month, day = day, hour = mCurrentHour, minute = mCurrentMinute
            )
        }
    }
}
