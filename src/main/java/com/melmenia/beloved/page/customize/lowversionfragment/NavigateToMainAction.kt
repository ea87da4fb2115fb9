/*
 * Click callback that starts MainActivity from the sixth page's host activity; requireActivity
 * throws if the fragment is detached.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import android.content.Intent
import android.widget.TextView
import com.melmenia.beloved.page.main.activity.MainActivity

internal class NavigateToMainAction(private val fragment: QASixLowFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val intent = Intent(fragment.requireActivity(), MainActivity::class.java)
        fragment.requireActivity().startActivity(intent)
    }
}
