/*
 * Click handler that marks the main guide completed in AppPreferences and reports an event. It
 * posts 3025 on the event_guide_refresh_select EventBus channel, then removes guideView from fl.
 */
package com.melmenia.beloved.page.main.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import eventbus.EventBus

class MainGuideHelperThreeMainGuideOne4(private val fl: FrameLayout, private val guideView: View) : (TextView) -> Unit {
    override fun invoke(view1: TextView) {
        AppPreferences.isGuideMainCompleted = true
        ThinkingDataReporter.track("独自晃悠")
        EventBus.get("event_guide_refresh_select").post(3025)
        fl.removeView(guideView)
    }
}
