/*
 * A callback that advances the host QASensorActivity; it throws if another activity hosts the
 * fragment.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAFiveFragmentOnSelectClick4(fragment: QAFiveFragment) : () -> Unit
    by {
    (fragment.requireContext() as QASensorActivity).goToNextPage()
}
