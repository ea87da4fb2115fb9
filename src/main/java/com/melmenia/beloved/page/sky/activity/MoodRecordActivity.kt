/*
 * Shows a user's mood records for a chosen date range, both as a line chart and as a list grouped
 * by day. The activity keeps the current range in two fields. It passes that range to
 * MoodRecordViewModel on start and again whenever the time dialog returns a new range. It then
 * redraws the chart, the empty state and the list each time the view model publishes a new record
 * list. A separate load-state stream shows the progress dialog while loading and hides it on
 * success or failure.
 */
package com.melmenia.beloved.page.sky.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.melmenia.core.utils.ext.ViewHelpers
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.utils.MPPointF
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ActivityMoodRecordBinding
import com.melmenia.beloved.page.fire.activity.FireActivity
import com.melmenia.beloved.page.main.activity.MainActivity
import com.melmenia.beloved.page.sky.adapter.MoodRecordListAdapter
import com.melmenia.beloved.page.sky.dialog.TimeSelectDialog
import com.melmenia.beloved.page.sky.model.MoodRecordItem
import com.melmenia.beloved.page.sky.model.MoodRecordItemList
import com.melmenia.beloved.page.sky.model.MoodSelectModelE
import com.melmenia.beloved.page.sky.view.DashedHighlightRenderer
import com.melmenia.beloved.page.sky.view.MyMarkerView
import com.melmenia.beloved.page.sky.vm.MoodRecordViewModel
import com.melmenia.beloved.utils.AppUtils
import com.melmenia.core.BaseActivity
import com.melmenia.core.LoadState
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import viewbinding.ViewBindingDelegate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class MoodRecordActivity : BaseActivity() {
    private val binding: ActivityMoodRecordBinding by ViewBindingDelegate(ActivityMoodRecordBinding::class.java)
    private val moodAdapter = MoodRecordListAdapter()
    private val viewModel: MoodRecordViewModel by viewModels()
    private val chart: LineChart by lazy { binding.lineChart }

    /**
     * The range starts as the pair returned by AppUtils.getWeekRange for the current time, with
     * each end turned into a millisecond Date and written as "yyyy-MM-dd HH:mm:ss". Both fields
     * change when the time dialog returns, so the dialog reopens on the last chosen range.
     */
    private var defaultStartTime =
        TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(AppUtils.getWeekRange(System.currentTimeMillis()).first.toLong()))
    private var defaultEndTime =
        TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(AppUtils.getWeekRange(System.currentTimeMillis()).second.toLong()))
    override fun initView() {
        // Requests page 1 of the default range; the result arrives through the moodRecordList
        // observer set up in observe().
        viewModel.loadMoodRecordList(1, defaultStartTime, defaultEndTime)
        binding.textView4.text = formatDateRange(defaultStartTime, defaultEndTime)
        binding.apply {
            ivBack.clickWithEffect {
                finish()
            }
            tvGoRecord.clickWithEffect {
                ThinkingDataReporter.track("情绪日历_去记录")
                startActivity(Intent(this@MoodRecordActivity, FireActivity::class.java))
                // Close every activity above MainActivity without transition animation
                for (activity in ActivityUtils.getActivityList() as LinkedList<Activity>) {
                    if (activity.javaClass == MainActivity::class.java) {
                        break
                    }
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }
            imageView21.clickWithEffect {
                // Animates the chart over 1000 ms so that x = 6, the seventh record index, sits in
                // the middle of the visible window.
                chart.centerViewToAnimated(6f, 0f, YAxis.AxisDependency.LEFT, 1000)
            }
            textView4.clickWithEffect {

            }
            ivSelectTime.clickWithEffect {
                ThinkingDataReporter.track("情绪日历_时间筛选")
                // The callback stores the new range before reloading, so the label, the next
                // dialog's defaults and the request all use the same start and end.
                val dialog = TimeSelectDialog(
                    context = this@MoodRecordActivity,
                    defaultStartTime = defaultStartTime,
                    defaultEndTime = defaultEndTime
                ) { start, end, page ->
                    defaultStartTime = start
                    defaultEndTime = end
                    textView4.text = formatDateRange(start, end)
                    viewModel.loadMoodRecordList(page, start, end)
                }
                val builder = XPopup.Builder(dialog.context)
                val popupInfo = builder.popupInfo
                popupInfo.f = PopupAnimation.TranslateAlphaFromBottom
                popupInfo.p = 1000
                dialog.popupInfo = popupInfo
                dialog.show()
            }
        }
        chart.apply {
            onChartGestureListener = object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }

                override fun onChartLongPressed(me: MotionEvent?) {
                }

                override fun onChartDoubleTapped(me: MotionEvent?) {
                }

                override fun onChartSingleTapped(me: MotionEvent?) {
                }

                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                }

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                }

            }
        }
        binding.rlv.adapter = moodAdapter
        moodAdapter.init()
        // The custom renderer is installed before any data is set, so every draw, including the
        // highlight line, goes through it.
        chart.renderer = DashedHighlightRenderer(chart, chart.animator, chart.viewPortHandler)
        chart.axisRight.isEnabled = false
        //设置竖向y轴
        val yAxisLeft = chart.axisLeft
        // Points are plotted at mood + 1, so a maximum of 6 leaves room for mood types 0 to 5
        // without clipping the top.
        chart.axisLeft.axisMaximum = 6f
        yAxisLeft.setDrawGridLines(true)
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawLabels(false)
        // Grid lines are dashes 10 units long with 5-unit gaps and a phase of 10; they are the
        // only visible part of the left axis because its labels and axis line are turned off.
        yAxisLeft.enableGridDashedLine(10f, 5f, 10f)
        yAxisLeft.gridColor = Color.parseColor("#F1EFD0")
        yAxisLeft.gridLineWidth = 1f
        yAxisLeft.axisLineWidth = 2f
        yAxisLeft.axisLineColor = Color.parseColor("#73875B")
        yAxisLeft.textColor = Color.parseColor("#73875B")
        //X轴的设置
        val xAxis: XAxis = chart.xAxis
        xAxis.axisLineWidth = 2f
        xAxis.axisLineColor = Color.parseColor("#73875B")
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A granularity of 1 keeps x steps at whole indexes, one per record.
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(false)
        xAxis.textColor = Color.parseColor("#73875B")
        xAxis.textSize = 12f
        xAxis.valueFormatter = com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener()

        //折线图例 标签 设置
        chart.legend.isEnabled = false

        //不显示图表的描述
        val description = chart.description
        description.isEnabled = false
        // 创建自定义Marker
        val markerView = MyMarkerView(this)
        chart.setMarker(markerView)
        chart.invalidate()
    }

    override fun observe() {
        super.observe()
        // A null list is ignored and leaves the chart and list as they were.
        viewModel.moodRecordList.observe(this) { list ->
            list?.let {
                //空状态图表
                if (list.isNotEmpty() && list.size > 1) {
                    binding.apply {
                        clZx.visibility = View.VISIBLE
                        ViewHelpers.gone(llEmpty)
                    }
                    val values: MutableList<Entry> = ArrayList()
                    // Each record becomes one point: x is its position in the list, y is mood + 1,
                    // and the point's icon is the small image for that mood type.
                    it.toMutableList().forEachIndexed { index, item ->
                        val moodSelectModelE =
                            MoodSelectModelE.findByType(item.mood)
                        values.add(
                            Entry(
                                index.toFloat(),
                                (item.mood.toFloat() + 1),
                                ContextCompat.getDrawable(context, moodSelectModelE?.smallimage!!)
                            )
                        )
                    }
                    val lineDataSet = LineDataSet(values, "")
                    lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                    lineDataSet.color = Color.parseColor("#73875B")
                    lineDataSet.lineWidth = 2f
                    lineDataSet.setDrawFilled(true)
                    lineDataSet.fillDrawable = resources.getDrawable(R.drawable.shape_chart_fill_bg, null)
                    lineDataSet.setDrawCircles(false)
                    // Icons replace circles and value labels, with zero offset, so each mood image
                    // is centred on its point.
                    lineDataSet.setDrawIcons(true)
                    lineDataSet.iconsOffset = MPPointF(0F, 0F)
                    lineDataSet.setDrawValues(false)
                    chart.data = LineData(lineDataSet)
                    chart.apply {
                        isTouchEnabled = true
                        isDragEnabled = true
                        setScaleEnabled(false)
                        setPinchZoom(false)
                        // Setting the same maximum and minimum fixes the window at 6 x units,
                        // about seven points at once; the rest is reached by dragging. These calls
                        // come after the data is set because the visible range is computed from
                        // the loaded data.
                        setVisibleXRangeMaximum(6f)
                        setVisibleXRangeMinimum(6f)
                        // Resets the view to the first record each time new data arrives, so an
                        // earlier scroll position is not kept.
                        moveViewToX(0f)
                        lineDataSet.isHighlightEnabled = true //设置是否可以显示高亮线
                        isHighlightPerTapEnabled = true //设置能否通过点击手势绘制高亮线
                        lineDataSet.setDrawVerticalHighlightIndicator(true)
                        lineDataSet.setDrawHorizontalHighlightIndicator(false) //设置是否绘制水平高亮线
                        lineDataSet.setHighLightColor(this@MoodRecordActivity.context.getColor(R.color.texthint)) //设置高亮线的颜色
                        lineDataSet.highlightLineWidth = 2f
                        lineDataSet.enableDashedHighlightLine(15f, 5f, 0f) //设置高亮线样式-虚线
                        chart.data = LineData(lineDataSet)
                        invalidate()
                    }
                } else {
                    binding.apply {
                        ViewHelpers.gone(clZx)
                        llEmpty.visibility = View.VISIBLE
                    }
                    // An empty list and a one-item list show different messages; the one-item
                    // message includes the record count.
                    if (list.isEmpty()) {
                        binding.tvEmptyDes.text =
                            "心情的小秘密还没讲给我听~ \n写几条，曲线图能把这些故事画成好看的波浪呀"
                    } else {
                        binding.tvEmptyDes.text =
                            "只发现" + list.size + "条记录，\n曲线在等新故事~"
                    }
                }
                // Records are grouped by the first ten characters of createdAt, the yyyy-MM-dd
                // part, so all records from one day form one group. Groups keep the order in which
                // their first record appears, and records keep their order inside a group; a null
                // createdAt forms its own group.
                val map: Map<String?, List<MoodRecordItem>> = it.groupBy { data ->
                    data.createdAt?.substring(0, 10)
                }
                val listDatas = map.values.map { group ->
                    MoodRecordItemList().apply {
                        this.list = group
                    }
                }
                moodAdapter.apply {
                    // The layout is set again before every submit, so each new list is bound with
                    // the day-group item layout.
                    setLayout(R.layout.adapter_mood_record_data, getContext())
                    submitList(listDatas)
                }
            }
        }
        viewModel.loadState.observe(this) {
            // Only LOADING opens the progress dialog; SUCCESS and FAILED both close it, and any
            // other status leaves it as it is.
            when (it.status) {
                LoadState.SUCCESS, LoadState.FAILED -> {
                    dismissProcessingDialog()
                }

                LoadState.LOADING -> {
                    showProcessingDialog()
                }

                else -> {

                }
            }
        }
    }

    companion object {
        // 简化日期范围格式化函数
        fun formatDateRange(startDateStr: String, endDateStr: String): String {
            return try {
                // 解析日期字符串
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val startDate = inputFormat.parse(startDateStr)
                val endDate = inputFormat.parse(endDateStr)

                // 使用Calendar提取年月日
                val startCal = Calendar.getInstance().apply { time = startDate }
                val endCal = Calendar.getInstance().apply { time = endDate }

                // 获取各个部分
                val year = startCal[Calendar.YEAR]
                val startMonth = startCal[Calendar.MONTH] + 1
                val startDay = startCal[Calendar.DAY_OF_MONTH]
                val endMonth = endCal[Calendar.MONTH] + 1
                val endDay = endCal[Calendar.DAY_OF_MONTH]

                // 格式化为目标格式
                "${year}年 $startMonth/$startDay - $endMonth/$endDay"
            } catch (e: Exception) {
                ""
            }
        }
    }
}
