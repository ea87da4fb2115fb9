/*
 * Hosts a two-option payment chooser, WeChat or Alipay, inside a frame layout. The click handlers
 * set both check boxes on every tap, so each tap leaves the chosen box checked and the other
 * cleared, and getPayWay reads that state to return a YLPayRequest constant.
 */
package com.melmenia.beloved.page.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melmenia.beloved.databinding.ViewPayWayBinding
import com.melmenia.beloved.page.pay.YLPayRequest
import com.melmenia.core.utils.ext.clickWithEffect

class PayWayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with no parent, so init attaches the root itself; init also forces this lazy value
     * at construction.
     */
    private val binding by lazy { ViewPayWayBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Tapping a row or its check box selects that pay way and clears the other one
        binding.clWxContent.clickWithEffect {
            binding.rbWechat.isChecked = true
            binding.rbAlipay.isChecked = false
        }
        binding.rbWechat.clickWithEffect {
            binding.rbWechat.isChecked = true
            binding.rbAlipay.isChecked = false
        }
        binding.clZfbContent.clickWithEffect {
            binding.rbWechat.isChecked = false
            binding.rbAlipay.isChecked = true
        }
        binding.rbAlipay.clickWithEffect {
            binding.rbWechat.isChecked = false
            binding.rbAlipay.isChecked = true
        }
    }

    /**
     * Falls back to ALIPAY whenever the WeChat box is unchecked, including when neither box is
     * checked.
     */
    fun getPayWay(): String = if (binding.rbWechat.isChecked) {
        YLPayRequest.WECHAT
    } else {
        YLPayRequest.ALIPAY
    }
}
