/*
 * Holds a lambda that casts the fragment's context to QASensorActivity and calls goToNextPage.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAFiveFragmentOnSelectClick3(fragment: QAFiveFragment) : () -> Unit
    by {
    (fragment.requireContext() as QASensorActivity).goToNextPage()
}
