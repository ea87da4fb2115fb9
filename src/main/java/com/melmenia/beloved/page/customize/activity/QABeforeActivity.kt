/*
 * Shows three fragments in a ViewPager2 that cannot be swiped, and moves on only through
 * advanceOrFinish. initView fills the shared fragments list and binds it to the pager.
 * advanceOrFinish uses that list's size to either scroll one page ahead or, from the last page,
 * open QASensorActivity, set qaBeforeCompleted in AppPreferences and finish. Back must be pressed
 * twice within two seconds to leave.
 */
package com.melmenia.beloved.page.customize.activity

import android.content.Intent
import android.os.Handler

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import pager.bindFragments
import app.compat.ToastUtils
import app.pager.PagerScroller

import com.alibaba.fastjson.JSON
import com.melmenia.beloved.databinding.ActivityQaBeforeBinding
import com.melmenia.beloved.page.customize.fragment.QABeforeOneFragment
import com.melmenia.beloved.page.customize.fragment.QABeforeThreeFragment
import com.melmenia.beloved.page.customize.fragment.QABeforeTwoFragment
import com.melmenia.beloved.page.customize.model.QASelectModelList
import com.melmenia.beloved.page.customize.view.DepthPageTransformer
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseActivity

import viewbinding.ViewBindingDelegate

class QABeforeActivity : BaseActivity() {
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Parsed from the stored preference string only on first access.
     */
    private val qaSelectModelList: QASelectModelList by lazy {
        JSON.parseObject(
            AppPreferences.selectQaModel, QASelectModelList::class.java
        )
    }
    val binding: ActivityQaBeforeBinding by ViewBindingDelegate(ActivityQaBeforeBinding::class.java)
    override fun initView() {


        val fragments = fragments
        // Adding order is pager order: index 0 is shown first and size - 1 is the last page.
        fragments.add(QABeforeOneFragment.instance ?: QABeforeOneFragment().also { QABeforeOneFragment.instance = it })
        fragments.add(QABeforeTwoFragment.instance ?: QABeforeTwoFragment().also { QABeforeTwoFragment.instance = it })
        fragments.add(QABeforeThreeFragment.instance ?: QABeforeThreeFragment().also { QABeforeThreeFragment.instance = it })

        binding.viewPager.run {
            // With swiping off, pages change only through advanceOrFinish.
            isUserInputEnabled = false

            setPageTransformer(DepthPageTransformer())
            bindFragments(supportFragmentManager, lifecycle, fragments)
            setOffscreenPageLimit(1)
            setCurrentItem(0)
            registerOnPageChangeCallback(
                ViewPagerPageListener()
            )
        }
    }


    override fun observeLoginState() {
        super.observeLoginState()


    }

    fun advanceOrFinish() {
        //如果已经是最后一页了就跳到传感器页面
        val currentItem = binding.viewPager.currentItem
        val size = fragments.size
        // With three pages the last index is 2, so only currentItem 2 leads to the sensor screen.
        if (currentItem == size - 1) {
            startActivity(Intent(this, QASensorActivity::class.java))
            AppPreferences.isQABeforeCompleted = true
            finish()
        } else {
            val next = binding.viewPager.currentItem + 1
            // Never scroll past the last page
            val target = if (next >= size - 1) size - 1 else next
            PagerScroller.smoothScrollToPage(binding.viewPager, target, 1000)
        }
    }


    private val fragments = ArrayList<Fragment>()

    // Whether back was pressed once recently
    var backPressedOnce = false

    override fun onBackPressed() {

        if (backPressedOnce) {
            // If the back key is pressed a second time, exit the Activity
            super.onBackPressed()
        } else {
            backPressedOnce = true // Set flag to true
            ToastUtils.show("再按一次退出程序") // Ask the user to press again

            // Reset the flag after a specific delay
            Handler().postDelayed({ backPressedOnce = false }, 2000) // Two seconds delay
        }
    }
}
