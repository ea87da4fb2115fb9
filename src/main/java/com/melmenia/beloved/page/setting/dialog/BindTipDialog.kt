/*
 * Centered popup shown when a phone-number change fails: it logs a show event, takes its text from
 * the result code or the passed message, and closes from its only button after logging the click.
 */
package com.melmenia.beloved.page.setting.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogBindBinding
import com.melmenia.core.utils.ext.clickWithEffectClickPlayer
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/**
 * Shown when changing the bound phone number fails.
 */

class BindTipDialog(var code: Int, var msg: String, context: Context) :
    CenterPopupView(context) {
    private val binding by lazy { DialogBindBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.dialog_bind

    override fun onCreate() {
        ThinkingDataReporter.trackPage("手机号修改失败弹窗", null)
        binding.bt.clickWithEffectClickPlayer {
            ThinkingDataReporter.trackClick("修改失败_确定")
            dismiss()

        }
        // Only result code 10002 swaps msg for a fixed message; any other code, zero included,
        // shows msg as given.
        if (code == 10002) {
            binding.tvContent.text = "该手机号码已绑定其他账号\n若是您本人账号，可直接登录"
        } else {
            binding.tvContent.text = msg
        }
    }
}
