/*
 * When invoked, loads QADataUtils.getQAOneData() into the fragment's selection view, makes the
 * spine view visible, then plays the base animation named "0shuye".
 */
package com.melmenia.beloved.page.customize.fragment

import android.view.View
import com.melmenia.beloved.page.customize.model.QADataUtils

class QAOnePrefaceSpineAction(val fragment: QAOneFragment) : () -> Unit  {
    override fun invoke() {
        fragment.binding8.qaSelectView.setData(QADataUtils.getQAOneData(), false)

        fragment.binding8.spineView.visibility = View.VISIBLE

        fragment.playBaseAnimation("0shuye", false)
    }


}
