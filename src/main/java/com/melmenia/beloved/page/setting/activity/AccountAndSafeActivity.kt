/*
 * Shows the account's mobile number, masked by maskMiddle, in two text views and routes three
 * actions. The phone row starts ModifyPhoneActivity for result under request code 1001, and
 * onActivityResult puts the returned number into both views. The cancellation row opens
 * LoginOffDialog, whose callback calls viewModel.loginOff(), and the sign-out button calls
 * viewModel.loginOut(). Navigation to LoginAccreditActivity happens only in the observers
 * registered in observe.
 */
package com.melmenia.beloved.page.setting.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup.Builder
import com.melmenia.beloved.databinding.ActivityAccountAndSafeBinding
import com.melmenia.beloved.page.login.activity.LoginAccreditActivity
import com.melmenia.beloved.page.login.activity.LoginAccreditActivityFrom
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.beloved.page.setting.dialog.LoginOffDialog
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.core.utils.ext.clickWithEffectClickPlayer
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import viewbinding.ViewBindingDelegate
import app.compat.maskMiddle

class AccountAndSafeActivity : BaseActivity() {
    val binding: ActivityAccountAndSafeBinding by ViewBindingDelegate(ActivityAccountAndSafeBinding::class.java)

    private val viewModel: LoginViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled screen or another request code leaves the displayed
        // numbers unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // If the extra is absent, phone is null and both views get null text.
            val phone = data?.getStringExtra("data")
            binding.ivPhoneNumber.text = phone?.maskMiddle()
            binding.ivSignOut.text = phone?.maskMiddle()
        }
    }

    override fun initView() {
        ThinkingDataReporter.trackPage("安全与账号", null)
        // A null userInfo or mobile gives null text instead of throwing.
        binding.ivPhoneNumber.text = AccountManager.userInfo?.mobile?.maskMiddle()
        binding.ivSignOut.text = AccountManager.userInfo?.mobile?.maskMiddle()
        binding.llPhoneNumber.clickWithEffect {
            // This 1001 must equal the request code tested in onActivityResult, or the new number
            // is never shown.
            startActivityForResult(Intent(this, ModifyPhoneActivity::class.java), 1001)
        }
        binding.llPhoneSignOff.clickWithEffect {
            val dialog = LoginOffDialog(this) {
                viewModel.loginOff()
            }
            // popup options taken from a fresh XPopup builder and attached before showing
            val popupInfo = Builder(dialog.context).popupInfo
            popupInfo.n = 0
            dialog.popupInfo = popupInfo
            dialog.show()
        }
        binding.tvSignOut.clickWithEffectClickPlayer {
            ThinkingDataReporter.trackClick("退出登录")
            viewModel.loginOut()
        }
    }

    override fun observe() {
        super.observe()

        // The emitted value is ignored: any loginResult emission opens LoginAccreditActivity
        // marked LoginOut, while logoutResult below uses LoginOff.
        viewModel.loginResult.observe(this) {
            LoginAccreditActivity.startLoginAccredit(this, LoginAccreditActivityFrom.LoginOut)
        }

        viewModel.logoutResult.observe(this) {
            LoginAccreditActivity.startLoginAccredit(this, LoginAccreditActivityFrom.LoginOff)
        }
    }
}
