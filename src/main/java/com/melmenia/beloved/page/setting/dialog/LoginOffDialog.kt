/*
 * Centered confirmation popup for account cancellation that logs a show event on creation. The
 * give-up button only logs and closes, while the other option logs, runs the caller's loginOffCall
 * and then closes.
 */
package com.melmenia.beloved.page.setting.dialog

import android.annotation.SuppressLint
import com.lxj.xpopup.core.CenterPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogLoginOffBinding
import com.melmenia.beloved.page.setting.activity.AccountAndSafeActivity
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.core.utils.ext.clickWithEffectClickPlayer
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/**
 * 注销
 */

@SuppressLint("ViewConstructor")
class LoginOffDialog(
    context: AccountAndSafeActivity,
    var loginOffCall: (() -> Unit)?
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_off
    }

    /**
     * Bound lazily to popupImplView and first read in onCreate, so the binding wraps whatever view
     * the popup holds at that point.
     */
    private val binding by lazy {
        DialogLoginOffBinding.bind(popupImplView)
    }

    override fun onCreate() {
        ThinkingDataReporter.trackPage("注销弹窗", null)

        binding.bt.clickWithEffectClickPlayer {
            ThinkingDataReporter.trackClick("注销提示_放弃")
            dismiss()
        }
        binding.tvLoginOff.clickWithEffect {
            ThinkingDataReporter.trackClick("注销提示_仍要注销")
            // The callback is optional: when null the dialog still logs the click and closes, and
            // when set it runs before dismiss.
            loginOffCall?.invoke()
            dismiss()
        }
    }
}
