/*
 * Routes question-view events for scenes five and six through one callback, branching on type.
 * With type 0, target is the scene-five binding and holder is its fragment. With type 1 the roles
 * swap, so arguments passed in the wrong order make the casts throw.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.FragmentQaFiveLowBinding
import com.melmenia.beloved.databinding.FragmentQaSixLowBinding
import com.melmenia.beloved.page.customize.lowactivity.QALowSensorActivity
import com.melmenia.beloved.page.customize.view.QASelectCallback
import com.melmenia.beloved.page.customize.vm.QaSelectionResult
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/** 低版本问答场景回调
 * type: 0=五, 1=六
 */
class QALowSceneCallback(
    private val type: Int,
    private val target: Any,
    private val holder: Any
) : QASelectCallback {
    override fun onPageSelected(position: Int) {
        if (type == 0) {
            val b = target as FragmentQaFiveLowBinding
            ViewHelpers.gone(b.qaSelectView)
            // Throws if the fragment's context is not a QALowSensorActivity; nextPage moves the
            // flow on once a page is chosen.
            val act = (holder as QAFiveLowFragment).requireContext() as QALowSensorActivity
            act.nextPage()
        }
    }

    override fun onCleared() {
        if (type == 0) { val f = holder as QAFiveLowFragment; f.javaClass }
        else { val f = target as QASixLowFragment; f.javaClass }
    }

    override fun onLoaded(response: QaSelectionResult) {
        // Scene five has nothing to do when data loads, and scene six reacts only to a successful
        // result.
        if (type == 0) return
        if (response.isSuccess) {
            val b = holder as FragmentQaSixLowBinding
            ViewHelpers.gone(b.qaSelectView)
            b.vMc.setVisibility(0)
            val f = target as QASixLowFragment
            // Storing the result is what lets the envelope click in QASixLowFragment reveal the
            // letter.
            f.uiState = response
            f.binding.spineView.setVisibility(0)
            f.animStep = 1
            // animStep stays 1 while animation "1" plays once on track 0, and becomes 2 when
            // playSpineAnim's completion callback (StartXinAction) fires.
            f.playSpineAnim(0, "1", false, StartXinAction(f))
            ThinkingDataReporter.track("\u63a5\u6536\u4fe1\u5c01", null)
        }
    }
}
