/*
 * Delegates to a lambda that sends the fragment's host QASensorActivity to its next page.
 */
package com.melmenia.beloved.page.customize.fragment

import com.melmenia.beloved.page.customize.activity.QASensorActivity

class QAFiveFragmentOnSelectClick1(fragment: QAFiveFragment) : () -> Unit
    by {
    (fragment.requireContext() as QASensorActivity).goToNextPage()
}
