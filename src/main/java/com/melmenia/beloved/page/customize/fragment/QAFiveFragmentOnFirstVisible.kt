/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.melmenia.beloved.page.customize.fragment

val QAFiveFragmentOnFirstVisible: () -> Unit = {}
