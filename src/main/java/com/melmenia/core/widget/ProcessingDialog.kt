/*
 * A centered popup that inflates the processing layout and shows itself through showDialog. Each
 * showDialog call builds a fresh XPopup configuration that copies in the current
 * dismissOnTouchOutside value.
 */
package com.melmenia.core.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.melmenia.core.R
import com.melmenia.core.databinding.DialogProcessingBinding

class ProcessingDialog constructor(context: Context) :
    CenterPopupView(context) {
    /**
     * Read only inside showDialog, so a change takes effect on the next show.
     */
    var dismissOnTouchOutside = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_processing
    }

    private val binding: DialogProcessingBinding by lazy { DialogProcessingBinding.bind(popupImplView) }

    override fun onCreate() {
    }

    override fun m() {
    }

     fun showDialog() {
        // 按当前设置配置弹层后显示
        val builder = XPopup.Builder(context)
        val config = builder.popupInfo
        config.b = dismissOnTouchOutside
        config.o = false
        popupInfo = config
        show()
    }

    /** Dismisses the popup if it is showing (the pay screen calls it when it pauses). */
    fun dismissDialog() {
        dismiss()
    }
}
