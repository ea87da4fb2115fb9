/*
 * Handles taps in the scene-selection guide list. Every tap moves the adapter's selection to the
 * tapped position and redraws the list. Only the first tap acts on the chosen text, because
 * isClick is shared and never cleared here. Scene options fade rlRoom out over one second and then
 * run a scene-specific action. The explore option marks the main guide done and removes the guide
 * view from fl at once. Ref holders let the creating method and this listener share the adapter,
 * the flag and the room view.
 */
package com.melmenia.beloved.page.main.helper

import app.recycler.DelegateAdapter
import app.recycler.OnItemClickCallback
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import eventbus.EventBus
import guide.MainSelectAdapter
import kotlin.jvm.internal.Ref

/**
 * 处理场景选择引导列表中的点击：点击不同选项触发不同动画
 */
class MainSelectGuideItemClickListener(
    private val adapter: Ref.ObjectRef<MainSelectAdapter>,
    private val isClick: Ref.BooleanRef,
    private val rlRoom: Ref.ObjectRef<View>,
    private val fl: FrameLayout,
    private val view: View,
    private val context: Context,
    private val vRoot: ViewGroup
) : OnItemClickCallback {

    override fun onItemClick(
        clickedAdapter: DelegateAdapter,
        clickedView: View,
        position: Int
    ) {
        // 更新 selectedIndex 并刷新 adapter
        val selectAdapter = adapter.element
        selectAdapter.selectedIndex = position
        selectAdapter.notifyDataSetChanged()

        // 如果未点击过，则执行动画
        if (!isClick.element) {
            // Set before the branch runs, so a quick second tap during the fade cannot start a
            // second animation.
            isClick.element = true

            // 获取点击项文案
            val item = selectAdapter.items.getOrNull(position)

            // Text that matches no case, or a position past the list (getOrNull gives null), does
            // nothing, but the flag stays set.
            when (item) {
                "树屋里坐坐" -> {
                    // 埋点
                    ThinkingDataReporter.trackEvent("首页场景_树屋里坐坐")
                    // rlRoom alpha 1->0, 1000ms
                    PictureImageEngine.animateAlphaNoDelay(
                        rlRoom.element,
                        1000L,
                        floatArrayOf(1f, 0f),
                        MainGuideHelperThreeMainSelectGuide2_1(fl, view, context, vRoot)
                    )
                }
                "篝火夜谈" -> {
                    // 埋点
                    ThinkingDataReporter.trackEvent("首页场景_篝火夜谈")
                    // rlRoom alpha 1->0, 1000ms
                    PictureImageEngine.animateAlphaNoDelay(
                        rlRoom.element,
                        1000L,
                        floatArrayOf(1f, 0f),
                        MainGuideHelperThreeMainSelectGuide2_2(fl, view, context, vRoot)
                    )
                }
                "自行探索" -> {
                    // 标记引导完成
                    AppPreferences.isGuideMainCompleted = true
                    // 通知刷新选项
                    EventBus.get("event_guide_refresh_select").post(3025)
                    // 移除视图
                    fl.removeView(view)
                }
            }
        }
    }
}
