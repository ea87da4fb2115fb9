/*
 * Base of the questionnaire scenes for phones without an accelerometer: loadData starts a scene
 * (tracking, opening animation, first question) the first time the page is resumed, that is when
 * the pager shows it.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import com.melmenia.core.BaseFragment

abstract class QALowBaseFragment : BaseFragment() {

    open fun loadData() {}

    override fun onFirstResume() {
        loadData()
    }
}
