/*
 * Shows a single preview screen whose image closes the activity when tapped. Back presses follow a
 * two-step pattern: the first shows a toast and arms exitPending, and only a second press within
 * 2000 ms, before the Handler clears the flag, really goes back.
 */
package com.melmenia.beloved.page.main.activity

import android.os.Bundle
import android.os.Handler
import app.compat.ToastUtils
import viewbinding.ViewBindingDelegate
import com.melmenia.beloved.databinding.ActiivtyMainPreBinding
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect

class MainPreviewActivity : BaseActivity() {
    var exitPending = false

    private val mainActivityBinding: ActiivtyMainPreBinding by ViewBindingDelegate(ActiivtyMainPreBinding::class.java)
    override fun onBackPressed() {
        if (exitPending) {
            super.onBackPressed()
            return
        }
        exitPending = true
        ToastUtils.show("再按一次退出程序")
        Handler().postDelayed({
            exitPending = false
        }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()

    }

    override fun initView() {
          // clickWithEffect wraps the tap, and finish ends only this preview activity.
          mainActivityBinding.ivPre.clickWithEffect() {
              finish()
          }
    }

    override fun observe() {
        super.observe()
    }
}
