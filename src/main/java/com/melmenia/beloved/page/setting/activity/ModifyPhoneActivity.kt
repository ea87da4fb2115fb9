/*
 * Lets the user submit a new phone number through modifyPhoneView, whose OK listener is a
 * ModifyPhoneDelegate holding this activity. It then reacts to the triple the view model emits on
 * codeResult. An error of 0 shows BindTipDialog with the returned code and message and keeps the
 * screen open. Any other value posts LoginStateEvent(true), returns the entered phone with
 * RESULT_OK and finishes.
 */
package com.melmenia.beloved.page.setting.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup.Builder
import com.melmenia.beloved.databinding.ActivityModifyPhoneBinding
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.beloved.page.setting.dialog.BindTipDialog
import com.melmenia.core.BaseActivity
import com.melmenia.core.event.LoginStateEvent
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import viewbinding.ViewBindingDelegate
import eventbus.EventBus

class ModifyPhoneActivity : BaseActivity() {
    val binding: ActivityModifyPhoneBinding by ViewBindingDelegate(ActivityModifyPhoneBinding::class.java)

    val viewModel: LoginViewModel by viewModels()

    override fun initView() {
        ThinkingDataReporter.trackPage("修改手机号", null)
        binding.modifyPhoneView.onOKListener = ModifyPhoneDelegate(this)
    }

    override fun observe() {
        super.observe()
        // Only the first of the three destructured components selects the branch.
        viewModel.codeResult.observe(this) { (error, code, msg) ->
            when (error) {
                0 -> {
                    val dialog = BindTipDialog(code, msg, context)
                    // popup options taken from a fresh XPopup builder and attached before showing
                    val popupInfo = Builder(dialog.context).popupInfo
                    popupInfo.n = -1
                    dialog.popupInfo = popupInfo
                    dialog.show()
                }
                else -> {
                    // The channel is keyed by LoginStateEvent's fully qualified class name.
                    EventBus.get(LoginStateEvent::class.java.name)
                        .post(LoginStateEvent(true))
                    Intent().apply {
                        // The "data" key must match the getStringExtra call in
                        // AccountAndSafeActivity.
                        putExtra("data", binding.modifyPhoneView.getPhone())
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }
                }
            }
        }
    }
}
