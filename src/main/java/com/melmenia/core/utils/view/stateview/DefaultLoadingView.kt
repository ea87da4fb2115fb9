/*
 * A frame view that inflates its default loading layout into itself and acts as a PromptHolder
 * whose view is itself, while a lazily built ProcessingDialog serves as the modal busy indicator.
 * Callers toggle that dialog with setProcessingVisible, and the string-resource overload resolves
 * its text through the context and forwards it to the String setter.
 */
package com.melmenia.core.utils.view.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.prompt.PromptHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.melmenia.core.databinding.ViewDefaultLoadingBinding
import com.melmenia.core.widget.ProcessingDialog

class DefaultLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr),
    PromptHolder {

    init {
        ViewDefaultLoadingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Built on first use, so one dialog instance is created and then reused for every show and
     * hide.
     */
    private val processingDialog by lazy { ProcessingDialog(context) }

    override val view: View
        get() = this

    override fun setPromptMessage(msg: String) {
    }


    fun setPromptMessage(@StringRes resId: Int) {
        setPromptMessage(context.getString(resId))
    }
    fun setProcessingVisible(visible:Boolean){
        if (visible){
            // The show is skipped unless this status equals PopupStatus.Dismiss, so repeated calls
            // with true do not start a second show while one is already up.
            if (processingDialog.popupStatus == PopupStatus.Dismiss){
                processingDialog.dismissOnTouchOutside = false
                processingDialog.showDialog()
            }
        }else{
            // visible 为 false 时收起加载弹层
            val popupView: BasePopupView = processingDialog
            popupView.k.post(com.lxj.xpopup.core.c_2(3, popupView))
        }
    }

}
