/*
 * Shows a bottom popup that asks the user to accept the user agreement and the privacy policy. The
 * body text is built once, with two clickable spans that open those pages. onCreate reports a view event,
 * applies the current settings config to the analytics tracker, fills the texts and wires both
 * buttons. Each button reports its own event, invokes the optional agreeCall or disagreeCall and
 * then runs dismiss(), so callers should assign those callbacks before the buttons are tapped.
 */
package com.melmenia.beloved.page.launcher.dialog

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.lxj.xpopup.core.BottomPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogPrivacyBinding
import com.melmenia.beloved.page.setting.activity.SettingHelper
import com.melmenia.beloved.page.web.WebActivity
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import app.compat.createClickableText

class PrivacyAgreementDialog(context: Context) : BottomPopupView(context) {
    private val binding: DialogPrivacyBinding by lazy {
        DialogPrivacyBinding.bind(getPopupImplView())
    }

    override fun getImplLayoutId() = R.layout.dialog_privacy

    /**
     * Both callbacks are optional; when one is null, its button only tracks the event and runs
     * dismiss().
     */
    public var agreeCall: (() -> Unit)? = null
    public var disagreeCall: (() -> Unit)? = null

    private val title = "用户协议及隐私政策"

    /**
     * The inner call links characters 46 to 52 to the user agreement page. The outer call adds a
     * link on 53 to 59 to the privacy page over the already-spanned text, so both links coexist.
     * These ranges are fixed offsets into this exact sentence, so changing the wording shifts
     * them. The lambdas capture the constructor's context.
     */
    private val content = run {
        val protocolColor = Color.parseColor("#F9B93C")
        createClickableText(
            createClickableText(
                "欢迎您信任并使用亲爱的你！我们非常重视您的隐私信息安全，在您使用亲爱的你APP前，请仔细阅读《用户协议》和《隐私政策》。如果您同意，请点击“同意并继续”开始接受我们的服务。", IntRange(46, 52), protocolColor,
                {
                    WebActivity.skip(
                        context,
                        title = "用户协议",
                        url = "https://cdn.app.example/agreement/user.html"
                    )
                }
            ), IntRange(53, 59), protocolColor
        ) {
            WebActivity.skip(
                context,
                title = "隐私政策",
                url = "https://cdn.app.example/agreement/privacy.html"
            )
        }
    }
    private val disagreeText = "不同意"
    private val agreeText = "同意并继续"

    override fun onCreate() {
        binding.run {
            ThinkingDataReporter.trackEvent(
                eventName = "同意协议_弹窗",
                props = null
            )

            tvTitle.text = title

            // This runs every time the popup is shown, before the user has made any choice.
            AnalyticsTracker.applyConfig(SettingHelper.currentConfig())


            btnNegative.text = disagreeText

            btnPositive.text = agreeText

            tvContent.apply {
                // LinkMovementMethod lets the clickable spans receive taps, and the transparent
                // highlight removes the coloured background a tapped link would otherwise get.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                text = content
            }

            btnNegative.clickWithEffect {
                ThinkingDataReporter.track(
                    eventName = "协议_不同意",
                )
                disagreeCall?.invoke()
                dismiss()
            }
            btnPositive.clickWithEffect {
                // Only the agree path notifies AnalyticsTracker, and it does so before its own
                // event is tracked and before agreeCall runs.
                AnalyticsTracker.onPrivacyAgreed()
                ThinkingDataReporter.track(
                    eventName = "协议_同意",
                )
                agreeCall?.invoke()
                dismiss()
            }
        }
    }
}
