/*
 * Acts as the launch screen and routes the user onward. Each onResume waits 500 ms and then checks
 * the stored protocol agreement. Without agreement it shows the privacy dialog, where agreeing
 * saves the flag, initialises the SDKs and continues. A stored user triggers an account refresh,
 * and the LiveData observer picks the next screen from the refreshed user. With no user the login
 * screen opens.
 */
package com.melmenia.beloved.page.launcher.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.melmenia.beloved.config.AgreeProtocolPrefs
import com.melmenia.beloved.databinding.ActivityLauncherBinding
import com.melmenia.beloved.init.AppSdkInitializer
import com.melmenia.beloved.page.launcher.dialog.PrivacyAgreementDialog
import com.melmenia.beloved.page.login.activity.LoginAccreditActivity
import com.melmenia.beloved.page.login.activity.LoginAccreditActivityFrom
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.page.main.activity.MainActivity
import com.melmenia.beloved.page.main.activity.MainPreviewActivity
import com.melmenia.beloved.utils.AppUtils.routeOnLaunch
import com.melmenia.core.BaseActivity
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewbinding.ViewBindingDelegate

/* 启动页面 */
class LauncherActivity : BaseActivity() {

    /**
     * The binding comes from a delegate and is referenced once in initView to force its creation.
     */
    val binding : ActivityLauncherBinding by ViewBindingDelegate(ActivityLauncherBinding::class.java)
    fun getBidding2() = binding
    private var pendingCheck: Runnable? = null
    private var protocolDialog: PrivacyAgreementDialog? = null
    override fun observe() {
        super.observe()
        // Fires after AccountManager.refresh posts a result. A user with qaStatus equal to 1 goes
        // through routeOnLaunch. Anything else, null included, opens MainActivity and finishes.
        AccountManager.refreshedUserInfoLiveData.observe(this) { userInfoModel ->
            if (userInfoModel != null && userInfoModel.qaStatus == 1) {
                routeOnLaunch(this@LauncherActivity)
            } else {
                val context = getContext1()
                context.startActivity(Intent(context, MainActivity::class.java))
                finish()
            }
        }
    }

    fun goToNextPage(isLogin: Boolean) {
        if (isLogin) {
            // The refresh runs on the IO dispatcher, and nothing navigates here. The observer in
            // observe does the routing once the result arrives.
            lifecycleScope.launch(Dispatchers.IO) { AccountManager.refresh() }
        } else {
            LoginAccreditActivity.startLoginAccredit(getContext1(), LoginAccreditActivityFrom.Default)
            finish()
        }
    }

    fun showProtocolDialog() {
        val privacyAgreementDialog = PrivacyAgreementDialog(getContext1())
        protocolDialog = privacyAgreementDialog
        // MainPreviewActivity opens without finishing this screen. Coming back runs onResume again
        // and shows the dialog again while agreement is still missing.
        privacyAgreementDialog.disagreeCall = {
            startActivity(Intent(this@LauncherActivity, MainPreviewActivity::class.java))
        }
        // The flag is saved before the SDKs start, so later resumes skip the dialog.
        privacyAgreementDialog.agreeCall = {
            AgreeProtocolPrefs.agreeProtocol = true
            AppSdkInitializer.initSdks()
            if (AccountManager.userInfo != null) goToNextPage(true)
            else goToNextPage(false)
        }
        val builder = XPopup.Builder(privacyAgreementDialog.context)
        // The builder's popup-info object is taken, its b, a and d flags set to false, and
        // assigned to the dialog before show() is called.
        val popupInfo = builder.popupInfo
        popupInfo.b = false
        popupInfo.a = false
        popupInfo.d = false
        privacyAgreementDialog.popupInfo = popupInfo
        privacyAgreementDialog.show()
    }

    override fun initBeforeView() {
    }


    override fun initView() {
        installSplashScreen()
        // These layout flags together with transparent bar colours let the content draw behind the
        // status and navigation bars.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
        // 初始化 binding
        binding
        ThinkingDataReporter.trackEvent("启动页", null)
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // The 500 ms wait repeats on every resume. Because the test compares with true, a null
            // agreeProtocol counts the same as false and shows the dialog.
            pendingCheck = Runnable {
                if (AgreeProtocolPrefs.agreeProtocol == true) {
                    if (AccountManager.userInfo != null) {
                        goToNextPage(true)
                    } else {
                        goToNextPage(false)
                    }
                } else {
                    showProtocolDialog()
                }
            }.also { flRoom.postDelayed(it, 500) }
        }

    }

    override fun onPause() {
        binding.flRoom.removeCallbacks(pendingCheck)
        protocolDialog?.dismiss()
        protocolDialog = null
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.run {
            anim.cancelAnimation()
        }
    }

}
