/*
 * Invoking this callback makes the hosting QASensorActivity advance to the next page.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAFiveFragmentOnSelectClick2(fragment: QAFiveFragment) : () -> Unit
    by {
    (fragment.requireContext() as QASensorActivity).goToNextPage()
}
