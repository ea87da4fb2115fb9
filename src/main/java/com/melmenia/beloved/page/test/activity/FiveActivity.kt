/*
 * Activity that inflates TestActivityFiveBinding through the delegate. Its initView accesses the
 * binding but configures nothing.
 */
package com.melmenia.beloved.page.test.activity

import com.melmenia.beloved.databinding.TestActivityFiveBinding
import com.melmenia.core.BaseActivity
import viewbinding.ViewBindingDelegate

class FiveActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(TestActivityFiveBinding::class.java)

    override fun initView() {
        binding.apply { }
    }
}
