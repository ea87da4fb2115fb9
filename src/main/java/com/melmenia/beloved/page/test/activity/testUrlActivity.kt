/*
 * Tapping tvUrl asks TestViewModel to run loadGlobal seven times in a row. The observe override
 * then shows each value emitted by globalData as text in tvData.
 */
package com.melmenia.beloved.page.test.activity

import androidx.activity.viewModels
import viewbinding.ViewBindingDelegate
import com.melmenia.beloved.databinding.TestActivityUrlBinding
import com.melmenia.beloved.page.test.viewmodel.TestViewModel
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect

/**
 * 文件: testUrlActivity
 */
class testUrlActivity : com.melmenia.core.BaseActivity() {
    private val binding by ViewBindingDelegate(TestActivityUrlBinding::class.java)

    /**
     * viewModels ties the ViewModel to this activity, so its state outlives configuration changes
     * such as rotation.
     */
    private val viewModel by viewModels<TestViewModel>()
    override fun initView() {
        binding.tvUrl.clickWithEffect {
            // How many results the seven calls produce depends on loadGlobal; each one that
            // updates globalData rewrites tvData.
            viewModel.loadGlobal()
            viewModel.loadGlobal()
            viewModel.loadGlobal()
            viewModel.loadGlobal()
            viewModel.loadGlobal()
            viewModel.loadGlobal()
            viewModel.loadGlobal()

        }
    }

    override fun observe() {
        super.observe()
        // Passes the activity as the lifecycle owner, and super.observe runs first so the base
        // class setup stays in place.
        viewModel.globalData.observe(this) {
            binding.tvData.text = it.toString()
        }
    }
}
