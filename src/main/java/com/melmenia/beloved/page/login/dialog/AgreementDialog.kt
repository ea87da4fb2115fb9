/*
 * Shows a bottom popup asking the user to accept the agreements. onCreate reports an event, makes
 * the positive button track consent, dismiss and then call onConfirm, and fills tvContent with
 * text whose linked titles each carry an AgreementLinkSpan index. If isGetui is not "Unknown条款"
 * there are three links, indices 0 to 2, the first titled with isGetui and opening isGetRzUrl;
 * otherwise only the privacy and user agreement links appear, with indices 3 and 4.
 */
package com.melmenia.beloved.page.login.dialog

import analytics.AnalyticsTracker
import android.content.Context
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.melmenia.beloved.BuildConfig
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogAgreementBinding
import com.melmenia.beloved.utils.JumpUtils
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter

class AgreementDialog(
    context: Context,
    var isGetui: String,
    var isGetRzUrl: String
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_agreement

    private val mBinding by lazy { DialogAgreementBinding.bind(popupImplView) }

    /**
     * Read only when the button is clicked, so it may be set any time before that; if null, the
     * click only tracks and dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreate() {
        ThinkingDataReporter.trackEvent("同意协议_弹窗", null)
        mBinding.btnPositive.clickWithEffect {
            AnalyticsTracker.AgreeServiceAgreement()
            dismiss()
            onConfirm?.let { it() }
        }

        Log.e("fsdfsdf","$isGetui--$isGetRzUrl")
        if(isGetui != "Unknown条款") {
            // In SpanUtils each setForegroundColor and setClickSpan styles the segment appended
            // just before it, so every title gets its own color and link.
            SpanUtils.with(mBinding.tvContent)
                .append("平台严格按照法律法规要求保护隐私，请确认并查看")
                .setForegroundColor(ContextCompat.getColor(context, 2131099875))
                .append("《$isGetui》")
                .setClickSpan(AgreementLinkSpan(0))
                .setForegroundColor(ContextCompat.getColor(context, 2131099867))
                .append("《隐私政策》")
                .setClickSpan(AgreementLinkSpan(1))
                .setForegroundColor(ContextCompat.getColor(context, 2131099867))
                .append("和")
                .setForegroundColor(ContextCompat.getColor(context, 2131099875))
                .append("《用户协议》")
                .setClickSpan(AgreementLinkSpan(2))
                .setForegroundColor(ContextCompat.getColor(context, 2131099867))
                .append("只有同意以上协议才能正常使用亲爱的你App")
                .setForegroundColor(ContextCompat.getColor(context, 2131099875))
                .create()
        }else{
            SpanUtils.with(mBinding.tvContent)
                .append("平台严格按照法律法规要求保护隐私，请确认并查看")
                .setForegroundColor(ContextCompat.getColor(context, 2131099875))
                .append("《隐私政策》")
                .setClickSpan(AgreementLinkSpan(3))
                .setForegroundColor(ContextCompat.getColor(context, 2131099867))
                .append("和")
                .setForegroundColor(ContextCompat.getColor(context, 2131099875))
                .append("《用户协议》")
                .setClickSpan(AgreementLinkSpan(4))
                .setForegroundColor(ContextCompat.getColor(context, 2131099867))
                .append("只有同意以上协议才能正常使用亲爱的你App")
                .create()
        }


    }

    // index 为协议链接在文案中的位置，决定跳转的页面
    private inner class AgreementLinkSpan(private val index: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Indices 1 and 3 both open the privacy policy and 2 and 4 the user agreement; they
            // differ only in which branch of onCreate attaches them.
            when(index){
                0-> {
                    // Repeats the onCreate check, read again at click time because isGetui is a
                    // var.
                    if(isGetui != "Unknown条款") {
                        JumpUtils.jumpWebViewActivity(isGetRzUrl)
                    }else{
                        JumpUtils.jumpWebViewActivity(BuildConfig.PROTOCOL_APP_PRIVACY, 1)
                    }
                }
                1-> JumpUtils.jumpWebViewActivity(BuildConfig.PROTOCOL_APP_PRIVACY, 1)
                2-> JumpUtils.jumpWebViewActivity(BuildConfig.PROTOCOL_USER_AGREEMENT, 1)
                3-> JumpUtils.jumpWebViewActivity(BuildConfig.PROTOCOL_APP_PRIVACY, 1)
                4-> JumpUtils.jumpWebViewActivity(BuildConfig.PROTOCOL_USER_AGREEMENT, 1)
            }
        }

    }


}
