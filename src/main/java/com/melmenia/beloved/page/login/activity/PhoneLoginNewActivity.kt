/*
 * Inflates the new phone-login layout through a view-binding delegate; initView applies an empty
 * block, so no listeners are attached.
 */
package com.melmenia.beloved.page.login.activity

import com.melmenia.beloved.databinding.ActivityLoginPhoneNewBinding
import com.melmenia.core.BaseActivity
import viewbinding.ViewBindingDelegate

class PhoneLoginNewActivity : BaseActivity(){

    private val binding by ViewBindingDelegate(ActivityLoginPhoneNewBinding::class.java)

    override fun initView() {
        binding.apply {
        }
    }

}
