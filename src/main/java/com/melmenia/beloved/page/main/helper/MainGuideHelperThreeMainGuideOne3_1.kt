/*
 * Removes guideView from fl, then calls MainGuideHelper.showMainSelectGuide with context, vRoot,
 * fl, a fixed prompt and the string "123". This replaces the current overlay with the select
 * guide.
 */
package com.melmenia.beloved.page.main.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class MainGuideHelperThreeMainGuideOne3_1(private val fl: FrameLayout, private val guideView: View, private val context: Context, private val vRoot: ViewGroup) : () -> Unit {
    override fun invoke() {
        val guideStrFour = "嘻嘻嘻，让我来介绍这里吧 我身后是树屋，累了可以进去坐坐，当然你也可以在火堆面前和我说说话 \n你想先去？"
        fl.removeView(guideView)
        MainGuideHelperThree.mainSelectGuide(context, vRoot, fl, guideStrFour, "123")
    }
}
