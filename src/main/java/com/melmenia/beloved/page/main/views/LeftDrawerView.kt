/*
 * A side drawer panel that inflates its own layout and adds it to itself on construction. Tapping
 * the feedback entry opens WebActivity with a fixed label and a fixed web page address.
 */
package com.melmenia.beloved.page.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melmenia.beloved.databinding.LayoutMainLeftBinding
import com.melmenia.beloved.page.web.WebActivity
import com.melmenia.core.utils.ext.clickWithEffect
import java.util.concurrent.atomic.AtomicBoolean

class LeftDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    , defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without a parent, so its root drops its XML layout params and takes
     * this frame's defaults when init adds it.
     */
    private val mBinding by lazy {
        LayoutMainLeftBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(mBinding.root)

        with(mBinding) {

            tvFeedbackUs.clickWithEffect {
                WebActivity.start(
                    context,
                    "用户反馈",
                    "https://cdn.example/feedback/test/index.html#/pages/feedback/add?"
                )
            }
        }
    }

    private val isLostClicked = AtomicBoolean(false)
}
