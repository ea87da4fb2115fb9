/*
 * When invoked, loads QADataUtils.getQAOneData() into the fragment's selection view, makes the
 * spine view visible, then plays the base animation named "0shuye".
 */
package com.melmenia.beloved.page.customize.fragment

import android.view.View
import com.melmenia.beloved.page.customize.model.QADataUtils

class QAOnePrefaceSpineAction(val fragment: QAOneFragment) : () -> Unit  {
    override fun invoke() {
        fragment.binding.qaSelectView.showQAData(QADataUtils.getQAOneData(), false)

        fragment.binding.spineView.visibility = View.VISIBLE

        SpineFragment.playBaseAnimation(fragment, "0shuye", false)
    }


}
