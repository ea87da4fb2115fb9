/*
 * Shows a test page with two flip buttons whose click handlers do nothing. It also adds the
 * menu_main items to the options menu when that menu is created.
 */
package com.melmenia.beloved.page.test.activity

import android.util.SparseArray
import android.view.Menu
import viewbinding.ViewBindingDelegate
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ActivityTestBookPageBinding
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect

/**
 * 文件: testBookPageActivity
 */
class testBookPageActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivityTestBookPageBinding::class.java)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // The items are inflated before this call, and the superclass's return value decides
        // whether the menu is displayed.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    val prevImages = SparseArray<Any>()
    val images = SparseArray<Any>()

    /**
     * Both handlers are registered with empty bodies, so tapping either button only triggers
     * whatever clickWithEffect itself does.
     */
    override fun initView() {
        binding.btnFlip.clickWithEffect {
        }
        binding.btnFlip2.clickWithEffect {
        }
    }

}
