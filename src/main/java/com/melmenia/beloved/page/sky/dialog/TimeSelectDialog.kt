/*
 * Lets the user pick a date range on a calendar and a scene from a four-column grid, then hands
 * the range to sureCall. onCreate() registers this object as the calendar's range-select, month-change
 * and intercept listener. It also narrows the calendar bounds by writing delegate fields directly,
 * and wires the arrows, buttons and scene adapter. q() receives every range event, keeps
 * selectedStartTime and selectedEndTime current, and rejects spans over 30 days. The confirm
 * button reads those two fields at click time.
 */
package com.melmenia.beloved.page.sky.dialog

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.melmenia.core.utils.ext.ViewHelpers
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.j_2
import com.haibin.calendarview.m_2
import com.haibin.calendarview.p_2
import com.lxj.xpopup.core.BottomPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogTimeSelectBinding
import com.melmenia.beloved.page.common.model.SceneModel
import com.melmenia.beloved.page.pay.UiActionRunnable
import com.melmenia.beloved.page.sky.activity.MoodRecordActivity
import com.melmenia.beloved.page.sky.adapter.CjSelectAdapter
import com.melmenia.beloved.page.sky.model.SceneSelectModelE
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import app.compat.ToastUtils
import app.recycler.OnItemClickCallback
import java.text.ParseException
import com.blankj.utilcode.util.SizeUtils

/**
 * sureCall may be null; confirming then still tracks the event and calls dismiss() but passes nothing
 * on.
 */
class TimeSelectDialog(
    context: MoodRecordActivity,
    defaultStartTime: String,
    defaultEndTime: String,
    val sureCall: ((String, String, Int) -> Unit)?
) : BottomPopupView(context), j_2, m_2, p_2 {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_time_select
    }

    private val binding by lazy {
        DialogTimeSelectBinding.bind(popupImplView)
    }

    override fun onCreate() {
        ThinkingDataReporter.trackEvent("情绪日历_时间筛选", null)

        binding.let {
            it.calendarView.setOnCalendarRangeSelectListener(this)
            it.calendarView.setOnMonthChangeListener(this)
            it.calendarView.setOnCalendarInterceptListener(this)
            // Today's date is captured before the bounds change below and becomes the upper bound.
            val year = it.calendarView.curYear
            val month = it.calendarView.curMonth
            val day = it.calendarView.curDay

            val minCalendar = Calendar()
            minCalendar.year = 2000
            minCalendar.month = 1
            minCalendar.day = 1

            val currentCalendar = Calendar()
            currentCalendar.year = year
            currentCalendar.month = month
            currentCalendar.day = day



            // Limit the selectable range to 2000-01-01 .. today
            if (minCalendar.compareTo(currentCalendar) <= 0) {
                val delegate = it.calendarView.a
                delegate.W = 2000
                delegate.Y = 1
                delegate.a0 = 1

                delegate.X = year
                delegate.Z = month
                delegate.b0 = day
                if (day == -1) {
                    delegate.b0 = java.time.YearMonth.of(year, month).lengthOfMonth()
                }
                // Counts months from the 2000-01 lower bound to h0. For example, h0 in March 2024
                // gives (2024 - 2000) * 12 + 3 - 1 = 290.
                val monthInterval =
                    (delegate.h0.year - delegate.W) * 12 + delegate.h0.month - delegate.Y

                delegate.l0 = monthInterval

                // All three child views c, e and b are refreshed and later given updateRange(), so
                // none keeps the old bounds.
                it.calendarView.c.notifyDataSetChanged()
                it.calendarView.e.notifyDataSetChanged()
                it.calendarView.b.notifyDataSetChanged()

                if (!it.calendarView.a(delegate.r0)) {
                    delegate.r0 = delegate.d()
                    delegate.f()
                    delegate.s0 = delegate.r0
                }
                it.calendarView.c.updateRange()
                it.calendarView.b.updateRange()
                it.calendarView.e.updateRange()
            }

            // Read again after the bounds change; a year of 2024 and a month of 3 give the title
            // 2024年3月.
            val year1 = it.calendarView.curYear
            val month1 = it.calendarView.curMonth
            binding.tvSelectTimeTitle.setText(year1.toString() + "年" + month1 + "月")

            it.ivLeftJt.let { imageView ->
                ViewHelpers.expandTouchArea(imageView, SizeUtils.dp2px(20f), SizeUtils.dp2px(20f))

                imageView.clickWithEffect(block = {
                   binding.calendarView.let { calendar ->
                        if (calendar.e.visibility == View.VISIBLE) {
                            calendar.e.setCurrentItem(calendar.e.currentItem - 1, false)
                        } else if (calendar.c.visibility == View.VISIBLE) {
                            calendar.c.setCurrentItem(calendar.c.currentItem - 1, false)
                        } else {
                            calendar.b.setCurrentItem(calendar.b.currentItem - 1, false)
                        }
                    }
                })
            }

            it.ivRightJt.let { imageView ->
                ViewHelpers.expandTouchArea(imageView, SizeUtils.dp2px(20f), SizeUtils.dp2px(20f))
                imageView.clickWithEffect(block = {
                    (binding.calendarView).let { calendar ->
                        if (calendar.e.visibility == View.VISIBLE) {
                            calendar.e.setCurrentItem(calendar.e.currentItem + 1, false)
                        } else if (calendar.c.visibility == View.VISIBLE) {
                            calendar.c.setCurrentItem(calendar.c.currentItem + 1, false)
                        } else {
                            calendar.b.setCurrentItem(calendar.b.currentItem + 1, false)
                        }
                    }
                })
            }


            // Posted, so it runs on a later UI-thread turn after onCreate() has returned.
            it.calendarView.post(UiActionRunnable(binding, 2))

            // Calls dismiss() first, then passes the start and end strings as they stand, plus the
            // id of the selected scene, or 1 while no scene is selected. Before any tap the strings
            // are the constructor defaults; after a rejected range they are empty.
            binding.tvSure.let { tv ->
                tv.clickWithEffect(block = {
                    ThinkingDataReporter.trackEvent("情绪日历_场景筛选_确认")

                    this.dismiss()
                    sureCall?.invoke(selectedStartTime, selectedEndTime, sceneList.getOrNull(mAdapter.selectedPosition)?.scene ?: 1)

                })
            }

            binding.tvCancel.let { tv ->
                tv.clickWithEffect(block = {
                    ThinkingDataReporter.trackEvent("情绪日历_场景筛选_取消")

                    this.dismiss()
                })
            }


            binding.let {
                it.rlv.adapter = mAdapter
                it.rlv.layoutManager = GridLayoutManager(context, 4)

            }

            // Redraws the whole list so the previously selected cell loses its highlight; the
            // choice lives only in mAdapter.selectedPosition.
            mAdapter.onItemClickCallback = OnItemClickCallback { delegateAdapter, view, position ->
                mAdapter.selectedPosition = position

                mAdapter.notifyDataSetChanged()

            }

            mAdapter.submitList(sceneList)

            // Posted after UiActionRunnable on the same view, so it runs after it. Both labels
            // show placeholders even though the selected strings still hold the defaults.
            binding.calendarView.post {
                binding.let {
                    it.tvStartTime.text = "开始日期"
                    it.tvEndTime.text = "结束日期"
                }
            }

        }
    }


    private val mAdapter: CjSelectAdapter by lazy {
        CjSelectAdapter()
    }

    val getCjList: List<SceneModel>
        get() = sceneList

    /**
     * Loaded once at construction, before onCreate() runs, so the adapter and getCjList share the same
     * list.
     */
    private val sceneList = SceneSelectModelE.sceneList


    /**
     * Reassigning these does not touch selectedStartTime or selectedEndTime, which were copied
     * from the constructor arguments.
     */
    var defaultStartTime = defaultStartTime
    var defaultEndTime = defaultEndTime

    /**
     * Once a date is tapped these hold unpadded strings such as 2024-3-5; after a rejected range
     * they are empty.
     */
    private var selectedStartTime = defaultStartTime
    private var selectedEndTime = defaultEndTime


    /**
     *
     * 属试月视图的变化
     *
     * */
    override fun r(year: Int, month: Int) {
        // Keeps the title in step with paging, in the same 年/月 form that onCreate() uses.
        binding.tvSelectTimeTitle.setText(year.toString() + "年" + month + "月")
    }

    /**
     *
     * @param calendar,被选中的日期
     * @param isEnd , 是否是终点
     *
     * 日期选择回调
     * */
    override fun q(calendar: Calendar, isEnd: Boolean) {

        Log.e(
            "onMonthChange-onCalendarRangeSelect",
            "  -- " + calendar.year + "--" + calendar.month + "--" + calendar.day + "--" + isEnd
        )

        // A first tap makes start and end the same day, so confirming right away yields a one-day
        // range.
        if (!isEnd) {
            binding.tvStartTime.text =
                calendar.year.toString() + "年" + calendar.month + "月 " + calendar.day + "日"
            binding.tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.text_color_b4))
            binding.tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.text_color_b4))
            binding.tvEndTime.text =
                calendar.year.toString() + "年" + calendar.month + "月 " + calendar.day + "日"
            selectedStartTime = calendar.year.toString()+ "-" + calendar.month + "-" + calendar.day
            selectedEndTime = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
        } else {
            // The end is zero-padded, e.g. 2024-03-05, while the start is selectedStartTime in its
            // unpadded form. Both are parsed with the yyyy-MM-dd pattern from TimeUtils.getSafeDateFormat.
            var s = calendar.year.toString() + "-" + String.format("%02d",
                calendar.month) + "-" + String.format("%02d", calendar.day)
            var s1 = selectedStartTime
            val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            // -1 remains for any side whose parse throws ParseException. If the start fails this
            // way, the gap becomes roughly the end date's whole count of epoch days, and the range
            // is rejected.
            var currentTS = -1L
            var historyTS = -1L
            var betweenDays = -1L

            try {
                historyTS = sdf.parse(s1).getTime()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val sdf1 = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            try {
                currentTS = sdf1.parse(s).getTime()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Divides the millisecond gap by 86,400,000 and truncates. 2024-3-1 to 2024-3-31 gives
            // 30 and passes; 2024-3-1 to 2024-4-1 gives 31 and is rejected.
            betweenDays = (currentTS - historyTS) / (60 * 60 * 24 * 1000)


            binding.tvEndTime.text =
                calendar.year.toString() + "年" + calendar.month + "月 " + calendar.day + "日"
            // Written before the check, and overwritten with an empty string if the span is
            // rejected.
            selectedEndTime = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day

            // On rejection, v0 and w0 are nulled and the ranges in b and c are cleared. The labels
            // and both strings are also reset, so confirming now sends empty strings.
            if (betweenDays > 30) {
                ToastUtils.show("最多可筛选${30}天的内容哟～")
                (binding.calendarView).a.let {
                    it.v0 = null
                    it.w0 = null
                    binding.calendarView.let {calendar->
                        calendar.b.clearSelectRange()
                        calendar.c.clearSelectRange()
                    }

                }
                binding.tvStartTime.text = "开始日期"
                binding.tvEndTime.text = "结束日期"
                selectedStartTime = ""
                selectedEndTime = ""

            }
        }

    }

    /**
     *
     * @param calendar 高亮的日期对象
     * @param isTooSmall 是否小于最小日期
     *
     * 上面的参数表示被拦截高亮操作的日期
     * */

    override fun s(calendar: Calendar?, isTooSmall: Boolean) {
        // A null calendar prints as null here, through Kotlin's toString on nullable values.
        ToastUtils.show(calendar.toString() + if (isTooSmall) "小于最小选择范围" else "超过最大选择范围")
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }


}
