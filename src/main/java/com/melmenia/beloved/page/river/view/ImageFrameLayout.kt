/*
 * Builds a full-size frame from ViewImageFramelayoutBinding and stacks one stretched ImageView per
 * resource in images inside its fl container, with later entries drawing over earlier ones.
 */
package com.melmenia.beloved.page.river.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.melmenia.beloved.databinding.ViewImageFramelayoutBinding

class ImageFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding : ViewImageFramelayoutBinding by lazy {
        ViewImageFramelayoutBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Drawable resource ids in stacking order; the first ends up at the bottom.
     */
    val images : List<Int> = listOf(2131755092, 2131755094)

    init {
        addView(mBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 按顺序叠加铺满的图片
        images.map {
            ImageView(context).apply {
                setImageResource(it)
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                // FIT_XY stretches each image to the frame, ignoring aspect ratio, so the layers
                // line up.
                scaleType = ImageView.ScaleType.FIT_XY
                mBinding.fl.addView(this)
            }
        }
    }

}
