/*
 * Shows a toast naming the HeaderModel it was built with whenever it is invoked with any TextView.
 */
package com.melmenia.beloved.page.test.adapter

import android.widget.TextView
import com.melmenia.beloved.page.test.model.HeaderModel
import app.compat.ToastUtils

class HeaderItemCallback(private val item: HeaderModel) : (TextView) -> Unit {
    override operator fun invoke(it: TextView) {
        ToastUtils.show("我是$item")
    }
}
