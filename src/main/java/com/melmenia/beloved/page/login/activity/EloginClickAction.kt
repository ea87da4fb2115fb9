/*
 * Ticks the agreement checkbox, then, 500 ms later, performs a click on the given view if it is
 * non-null.
 */
package com.melmenia.beloved.page.login.activity

import android.view.View

/**
 * 监听点击登录按钮的回调
 */
class EloginClickAction(private val activity: LoginAccreditActivity, private val view: View?) : Function0<Unit>{
    override fun invoke() {
        activity.binding.rbAgreement.isChecked = true
        activity.binding.rbAgreement.postDelayed({ view?.performClick() }, 500)
    }
}
