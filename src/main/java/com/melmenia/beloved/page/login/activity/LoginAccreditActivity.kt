/*
 * Runs the login screen, which offers the GY carrier one-key login and a phone-plus-code form and
 * lets the user switch between them; its WeChat button asks WeChat for a sign-in code. initView
 * finishes other activities, wires the switch, the WeChat button, the agreement row and the code
 * form's OK listener, sets the privacy text, and shows loading before a delayed runnable fires.
 * observe maps the view model's load state to the loading overlay, and its bind result to either
 * MainActivity or a relaunch route. Helper classes in this package reach back into the public
 * binding, viewModel and setupPrivacyTextPublic.
 */
package com.melmenia.beloved.page.login.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.melmenia.core.utils.ext.ViewHelpers
import com.g.gysdk.GYManager
import com.melmenia.beloved.App
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ActivityLoginAccreditBinding
import com.melmenia.beloved.event.LoginEvent
import com.melmenia.beloved.page.customize.activity.ActionRunnable
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.beloved.page.main.activity.MainActivity
import com.melmenia.beloved.utils.AppUtils
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseActivity
import com.melmenia.core.LoadState
import com.melmenia.core.utils.ActivityStackManager
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import resource.ColorUtils
import app.compat.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import eventbus.EventBus
import viewbinding.ViewBindingDelegate

@SuppressLint("SetTextI18n")
class LoginAccreditActivity: BaseActivity(){

    companion object {
        /**
         * 打开登录授权页
         */
        @JvmStatic
        fun startLoginAccredit(context: Context, from: LoginAccreditActivityFrom?) {
            val intent = Intent(context, LoginAccreditActivity::class.java)
            // A null from puts a null extra, so the receiving screen sees no from value.
            intent.putExtra("from", from?.from)
            context.startActivity(intent)
        }
    }

    /**
     * Set on the first back press while logged out; a second press while it is true finishes every
     * tracked activity.
     */
    var backPressedOnce  = false

    val binding by ViewBindingDelegate(ActivityLoginAccreditBinding::class.java)
    val viewModel by viewModels<LoginViewModel>()
    /**
     * Read lazily from the launching intent; 0 when the extra is absent.
     */
    private val from by lazy {intent.getIntExtra("from", 0)}
    /**
     * Filled only when the operator version of the privacy text is built, from the SDK pre-login
     * result; otherwise both stay empty.
     */
    var privacyName = ""
    var privacyUrl = ""
    val TAG = "LoginAccreditActivity"

    // 重写物理返回键的点击事件
    override fun onBackPressed() {
        Log.e("ffsdfdfsd",ActivityUtils.getActivityList().size.toString())
        val isLogin = AccountManager.isLoggedIn()
        // A logged-in user just leaves this screen; the double-press exit below applies only to
        // logged-out users.
        if (isLogin) {
            // 已登录的情况，直接关闭当前的 Activity
            super.onBackPressed()
            return
        }
        // 再次按返回键，关闭所有 Activity 退出应用
        if (backPressedOnce) {
            // Finishes the activities known to ActivityUtils, then those in ActivityStackManager,
            // and clears that list so it keeps no finished entries; passing 0, 0 suppresses the
            // transitions.
            ActivityUtils.getActivityList().forEach {
                it.finish()
                it.overridePendingTransition(0, 0)
            }
            val stackManager = ActivityStackManager.instance()
            try {
                val activities = stackManager.activities
                activities.forEach {
                    it.finish()
                }
                activities.clear()
                // Posted on the main looper 1000 ms after clearing; an exception from the stack
                // manager is only printed.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(4), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // Runs on the first logged-out press, which also posts LoginAccreditRunnable with 0
        // after 2000 ms.
        backPressedOnce = true
        ToastUtils.show("再按一次退出程序")
        Handler().postDelayed(LoginAccreditRunnable(this, 0), 2000)
    }

    override fun onResume() {
        super.onResume()
    }

    private var wxLoginSent = false

    override fun initView() {
        ThinkingDataReporter.trackPage("登录页面", null)
        // 当前activity堆栈里可能会有启动页等不需要的activity，需要finish掉
        val activityList = ActivityUtils.getActivityList()
        // Keeps the first entry of the list and finishes the rest: with 3 activities, indexes 1
        // and 2 are finished; with one, the loop does nothing.
        for(i in 1 until activityList.size) {
            activityList[i].finish()
            activityList[i].overridePendingTransition(0, 0)
        }
        if(from == LoginAccreditActivityFrom.Default.from){
        }else if(from == LoginAccreditActivityFrom.TokenOut.from){
        }
        binding.llElsePhone.clickWithEffect {
            ThinkingDataReporter.trackClick("其他号码登录")
            // The label serves as the mode flag: while it reads 其他手机号登录, a click switches to the
            // code form and to privacy text without the operator clause, and the other branch
            // restores both.
            if (binding.tvElsePhone.text == "其他手机号登录") {
                binding.tvElsePhone.text = "本机号一键登录"
                ViewHelpers.gone(binding.llAccreditLogin)
                binding.phoneVerificationView.visibility = View.VISIBLE
                setupPrivacyTextPublic(binding.tvPrivacy, false)
            } else {
                binding.tvElsePhone.text = "其他手机号登录"
                binding.llAccreditLogin.visibility = View.VISIBLE
                ViewHelpers.gone(binding.phoneVerificationView)
                setupPrivacyTextPublic(binding.tvPrivacy, true)
            }
        }
        // Starts with the operator clause, the same text the switch's one-key branch sets.
        setupPrivacyTextPublic(binding.tvPrivacy, true)
        binding.phoneVerificationView.resetToLogin()
        // Clears the code form and routes its OK action to OneKeyLoginCallback, the same callback
        // type that the SDK one-key login reports to.
        binding.phoneVerificationView.onOKListener = OneKeyLoginCallback(this)
        binding.llAgreement.clickWithEffect {
            // Tapping anywhere on the agreement row flips the checkbox.
            binding.rbAgreement.isChecked = !binding.rbAgreement.isChecked
        }
        // 微信登录: WeChat hands its sign-in code back to WXEntryActivity, which logs in with it
        binding.root.findViewById<View>(R.id.tv_wx_login)!!.clickWithEffect {
            if (!binding.rbAgreement.isChecked) {
                ToastUtils.show("请先仔细阅读协议并勾选，然后再点击登录")
                return@clickWithEffect
            }
            wxLoginSent = true
            App.instance2.wxApi.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
        }
        // Loading is shown before the runnable with mode 1, which is posted on the agreement row
        // to run after 1000 ms.
        this.showLoading()
        binding.llAgreement.postDelayed(LoginAccreditRunnable(this, 1), 1000)
    }

    override fun observe() {
        super.observe()
        viewModel.loadState.observe(this) {
            // Both FAILED and SUCCESS hide the overlay; other statuses leave it as it is.
            when(it.status){
                LoadState.LOADING ->{
                    this.showLoading()
                }
                LoadState.FAILED ->{
                    this.hideLoading()
                }
                LoadState.SUCCESS ->{
                    this.hideLoading()
                }
                else -> {}
            }
        }
        // A WeChat login is stored by WXEntryActivity (AccountManager posts LoginEvent): route as a phone login
        EventBus.get(LoginEvent::class.java.name).observe(this) {
            if (wxLoginSent) viewModel.bindResult.value = AccountManager.userInfo?.qaStatus == 2
        }
        viewModel.bindResult.observe(this) {
            // Comparing with true makes a null value count as failure.
            if(it == true){
                // 绑定成功
                context.startActivity(Intent(context, MainActivity::class.java))
                finish()
            }else{
                // 绑定失败，清除缓存信息
                AppPreferences.isQABeforeCompleted = false
                AppPreferences.isQACompleted = false
                AppPreferences.isQAProgress = 0
                AppUtils.routeOnLaunch(this)
                finish()
            }
        }
    }

    fun setupPrivacyTextPublic(textView: TextView, isEamil: Boolean) {
        // Read in both branches, but used only in the operator branch.
        val result = GYManager.getInstance().preLoginResult
        // When true, the text names the operator privacy terms from the pre-login result, handled
        // by OperatorPrivacySpan, then the user agreement and privacy policy with
        // AgreementLinkSpan indices 0 and 1. When false, only the last two appear, with indices 2
        // and 3.
        if(isEamil){
            privacyName = result.privacyName
            privacyUrl = result.privacyUrl
            val builder = SpanUtils.with(textView)
            builder.append("登录即认可")
                .setForegroundColor(ColorUtils.getColor(R.color.textSecondary, context))
                .append("《${result.privacyName}》")
                .setClickSpan(PrivacyLinkSpan(this, result))
                .append("、")
                .setForegroundColor(ColorUtils.getColor(R.color.textSecondary, context))
                .append("《用户协议》")
                .setClickSpan(AgreementLinkSpan(this, 0))
                .append("《隐私政策》")
                .setClickSpan(AgreementLinkSpan(this, 1))
                .create()
        }else{
            val builder = SpanUtils.with(textView)
            builder.append("登录即认可")
                .setForegroundColor(ColorUtils.getColor(R.color.textSecondary, context))
                .append("《用户协议》")
                .setClickSpan(AgreementLinkSpan(this, 2))
                .append("《隐私政策》")
                .setClickSpan(AgreementLinkSpan(this, 3))
                .create()
        }
    }

}
