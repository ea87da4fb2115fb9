/*
 * Shows a full-screen letter popup with a title, body, recipient and one button labelled according
 * to from. The button fades in, and tapping it dismisses the popup. Unless from is "message",
 * onDismiss then marks the questionnaire complete and opens MainActivity, and it always calls
 * disCall last.
 */
package com.melmenia.beloved.page.customize.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.melmenia.core.utils.ext.ViewHelpers
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogQaLetterBinding
import com.melmenia.beloved.page.main.activity.MainActivity
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.beloved.utils.showWithAlpha
import com.melmenia.core.utils.ext.clickWithEffectClickPlayer
import com.melmenia.report.thinkingdata.ThinkingDataReporter

class QALetterDialog(
    context: Context,
    var from : String,
    var title :String,
    var content :String,
    var recipient :String,
    var disCall: (() -> Unit)?,

    ) : FullScreenPopupView(context) {

    /**
     * Lazy so the binding is made on first use in onCreate, after popupImplView has been inflated
     * from getImplLayoutId.
     */
    private val binding by lazy {
        DialogQaLetterBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qa_letter
    }

    override fun onCreate() {
        binding.apply {
            ThinkingDataReporter.trackEvent("信件详情", null)
            tvTitle.text = title
            // Turns each break tag into a newline, so "a<br/>b" shows as two lines.
            tvZ.text = content.replace("<br/>","\n")
            tvEnd.text = recipient

            // Any other from value keeps the button text from the layout.
            when(from){
                "detail"->{
                    tvGetProps.text = "进入森林"
                }
                "message"->{
                   tvGetProps.text = "关闭"
                }
            }

            tvGetProps.showWithAlpha(2000)
            tvGetProps.clickWithEffectClickPlayer{
                dismiss()
            }
        }
    }


    override fun onDismiss() {
        // Runs for "detail" and any value other than "message".
        if (from!="message"){
            ThinkingDataReporter.track("信封_进入森林")
            ViewHelpers.gone(binding.clContent)
            AppPreferences.isQACompleted = true
            context.startActivity(Intent(context,MainActivity::class.java))
        }
        disCall?.invoke()
    }


    /**
     * Slides in from the top while fading over 1500 ms, with a transparent navigation bar.
     */
    fun showWithAnimation(){
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
            .animationDuration(1500)
            .navigationBarColor(Color.TRANSPARENT)
            .asCustom(this)
            .show()
    }

}
