/*
 * Shows a title bar with a back button and a music button inside a FrameLayout. It has no XML
 * attributes; initView is posted from init and wires both clicks. Back finishes the host activity
 * unless onBackClick is set. Music opens a RightDrawerDialog as an XPopup drawer on the right
 * side.
 */
package com.melmenia.beloved.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.melmenia.beloved.databinding.LayoutTitleBarImageBinding
import com.melmenia.beloved.page.main.dialog.RightDrawerDialog
import com.melmenia.core.utils.ext.clickWithEffect
import app.compat.findActivity

class TitleBarLayoutImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {



    private val mBinding: LayoutTitleBarImageBinding by lazy {
        LayoutTitleBarImageBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * While this is null, the back click finishes the activity found from the context.
     */
    var onBackClick:((ImageView)->Unit)? = null

    init {
        addView(mBinding.root, FrameLayout.LayoutParams(-1, -1))
        post { initView() }
    }

    fun initView() {
        mBinding.ivBack.clickWithEffect{
            if(onBackClick == null){
                context.findActivity()?.finish()
            }
            else{
                onBackClick?.invoke(it)
            }
        }

        mBinding.ivMusic.clickWithEffect {
           // A new dialog is built on every click, and the builder uses the dialog's own context.
           val dialog =  RightDrawerDialog(context)
            val hlContext = dialog.context
            val builder = XPopup.Builder(hlContext)
            // Right positioning must be set before asCustom and show so the popup opens from the
            // right.
            builder.popupPosition(PopupPosition.Right)
            // hands the builder's popup info over to the dialog
            builder.asCustom(dialog)
            dialog.show()
        }
    }


}
