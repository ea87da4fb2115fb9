/*
 * Binds the picture test layout through ViewBindingDelegate; initView opens the binding but sets
 * nothing up yet.
 */
package com.melmenia.beloved.page.test.activity

import com.melmenia.beloved.databinding.TestAcitivityPicBinding
import com.melmenia.core.BaseActivity
import viewbinding.ViewBindingDelegate

class PicActivity : BaseActivity() {
    private val viewBindingDelegate = ViewBindingDelegate(TestAcitivityPicBinding::class.java)
    private val binding by viewBindingDelegate
    override fun initView() {
        with(binding) {
        }
    }
}
