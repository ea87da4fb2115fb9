/*
 * A full-screen popup that inflates the tips layout and, on creation, clears the title and content
 * texts and makes both the refuse and acknowledge buttons call dismiss().
 */
package com.melmenia.facialyoga.page.appconfig.dialog

import com.lxj.xpopup.impl.FullScreenPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.XpopuTipsBinding
import com.melmenia.core.utils.ext.clickWithEffect
import support.ContextHelper

class TipsDialog protected constructor() : FullScreenPopupView(null) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopu_tips
    }

    /**
     * Bound lazily to popupImplView, so it must not be read before the implementation layout has
     * been inflated.
     */
    private val binding: XpopuTipsBinding by lazy { XpopuTipsBinding.bind(popupImplView) }

    override fun onCreate() {
        binding.tvTipTitle.text = null
        binding.tvContent.text = null
        binding.tvRefuse.clickWithEffect {
            dismiss()
        }
        binding.tvKonw.clickWithEffect {
            dismiss()
        }
        ContextHelper(context)
    }
}
