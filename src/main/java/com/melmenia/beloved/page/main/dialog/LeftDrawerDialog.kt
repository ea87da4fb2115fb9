/*
 * A side drawer popup that shows the signed-in user's blurred avatar and UID and sends three menu
 * taps to the About, Feedback and Account pages. It reports a page view when it opens and a click
 * event for each tap. The view binding is built lazily from the popup's inflated content, which
 * onCreate relies on. The feedback tap builds a query string from account, channel and device
 * values and opens it in the in-app web page.
 */
package com.melmenia.beloved.page.main.dialog

import android.content.Context
import android.content.Intent
import com.lxj.xpopup.core.DrawerPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.LayoutMainLeftBinding
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.page.setting.activity.AboutUsActivity
import com.melmenia.beloved.page.setting.activity.AccountAndSafeActivity
import com.melmenia.beloved.page.setting.activity.SettingHelper
import com.melmenia.beloved.page.web.WebActivity
import com.melmenia.beloved.utils.loadBlurredImage
import com.melmenia.core.utils.DeviceUtils
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import settings.GlobalConfig

class LeftDrawerDialog(context: Context) : DrawerPopupView(context) {

    /**
     * Binding against popupImplView is deferred until first use, after the drawer has inflated the
     * layout from getImplLayoutId; binding any earlier would find no views.
     */
    private val bindingLazy = lazy { LayoutMainLeftBinding.bind(popupImplView) }
    private val mBinding by bindingLazy

    override fun getImplLayoutId() = R.layout.layout_main_left

    override fun onCreate() {

        val bind = mBinding

        ThinkingDataReporter.trackPage("设置_左边侧栏", null)

        bind.tvAboutUs.clickWithEffect {
            ThinkingDataReporter.trackClick("设置_关于我们")
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }

        bind.tvFeedbackUs.clickWithEffect {

            ThinkingDataReporter.trackClick("设置_意见反馈")
            ThinkingDataReporter.trackPage("意见反馈", null)

            // The base URL comes first and the parameters follow in a fixed order; with no
            // signed-in user, the null token is appended as the text null.
            val url = buildString {
                // Fall back to the default feedback page when no URL is configured
                append(
                    if (GlobalConfig.feedbackUrl.isEmpty())
                        "https://feedback-cdn.example/feedback/test/index.html#/pages/feedback/add?"
                    else GlobalConfig.feedbackUrl
                )
                append("token=")
                append(AccountManager.userInfo?.token)
                append("&channel=")
                append(com.blankj.utilcode.util.ObjectUtils.getOrDefault(SettingHelper.getChannel(), "android"))
                append("&deviceId=")
                append(DeviceUtils.getDeviceId())
                append("&version=v")
                append(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                append("&t=")
                // The current time in milliseconds makes the URL change from one tap to the next.
                append(System.currentTimeMillis())
            }.toString()

            WebActivity.start(context, "用户反馈", url)
        }

        bind.tvSafeAccount.clickWithEffect {
            ThinkingDataReporter.trackClick("设置_安全与账号")
            context.startActivity(Intent(context, AccountAndSafeActivity::class.java))
        }

        // Avatar and UID are read only when onCreate runs, so they show the account as it was when
        // the drawer was created.
        bind.niceImageView.loadBlurredImage(AccountManager.userInfo?.avatar)

        // A null user id is rendered as "UID:null".
        bind.tvUid.text = buildString {
            append("UID:")
            append(AccountManager.userInfo?.id)
        }
    }

}
