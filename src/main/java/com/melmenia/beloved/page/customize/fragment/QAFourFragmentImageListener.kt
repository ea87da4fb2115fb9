/*
 * An ImageView callback with an empty body, so the passed view is ignored.
 */
package com.melmenia.beloved.page.customize.fragment

import android.widget.ImageView

val QAFourFragmentImageListener : (ImageView) -> Unit = { it ->

}
