/*
 * Centered XPopup dialog that shows one prop item: its name, a blurred image and its description.
 * The view binding is created lazily from popupImplView, so it must not be touched before the
 * popup has inflated the layout returned by getImplLayoutId. onCreate wires the close button and
 * fills the views. Every call to dismiss, including the one from the close button, runs the
 * optional onDismissCallback after the popup's own dismissal.
 */
package com.melmenia.beloved.page.common.dialog

import android.content.Context
import android.view.View

import com.melmenia.core.utils.ext.ViewHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogPropsBinding
import com.melmenia.beloved.page.treehouse.model.PropItemInfo
import com.melmenia.beloved.page.treehouse.vm.TreeHouseViewModel
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.core.utils.ext.clickWithEffect

class PropsDialog(context: Context, var propInfo: PropItemInfo) : CenterPopupView(context) {
    val isLightCard = false
    private val vm: TreeHouseViewModel by lazy { TreeHouseViewModel() }
    private val binding: DialogPropsBinding by lazy { DialogPropsBinding.bind(popupImplView) }
    var onDismissCallback:(()->Unit)? = null
    override fun dismiss() {
        super.dismiss()
        onDismissCallback?.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_props
    }

    override fun onCreate() {
        binding.ivClose.clickWithEffect { dismiss() }

        when(isLightCard){
            true->{
                binding.imageView10.visibility = View.INVISIBLE
                binding.someId.visibility = View.INVISIBLE
                binding.tvTitle.text = "点亮道具卡"
                binding.tvAllContent.visibility = View.VISIBLE
                binding.ivAllProps.visibility = View.VISIBLE
            }
            false->{
                // The image view and description are made visible again before being filled, since
                // the other branch hides them.
                binding.imageView10.visibility = View.VISIBLE
                binding.someId.visibility = View.VISIBLE
                binding.tvTitle.text = propInfo.name
                PictureImageEngine.loadBlurredImage(binding.imageView10, propInfo.image)
                binding.someId.text = propInfo.description
                ViewHelpers.gone(binding.tvAllContent)
                ViewHelpers.gone(binding.ivAllProps)
            }
        }
    }
}
