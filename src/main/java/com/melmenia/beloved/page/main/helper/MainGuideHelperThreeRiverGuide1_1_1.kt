/*
 * Starts an endless back-and-forth translationX animation on the ImageView in ivSz, running
 * between 0 and ivJt's current width.
 */
package com.melmenia.beloved.page.main.helper

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeRiverGuide1_1_1(private val ivSz: Ref.ObjectRef<ImageView>, private val ivJt: Ref.ObjectRef<ImageView>) : () -> Unit {
    override fun invoke() {
        // ivJt's width is read once, here; for example, a 120-pixel-wide ivJt gives travel from 0
        // to 120, and an unmeasured ivJt gives 0, so ivSz stays put.
        ObjectAnimator.ofFloat(ivSz.element!!, "translationX", 0f, ivJt.element!!.width.toFloat()).apply {
            duration = 1000 // 动画持续时间
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.REVERSE // 反向播放（从右到左）
            interpolator = AccelerateDecelerateInterpolator() // 设置插值器
            start() // 启动动画
        }

    }

}
