/*
 * Last link of the second guide chain: it replaces the old guide view in fl with a newly inflated
 * treehouse_guide_one layout and starts the first guide on it. TypewriterEffect types into
 * tvGuideOne, and its start callback shows tvBtOne. A tap on tvBtOne then runs GuideOneTextClick,
 * which hides rlRoom and dismisses this new view.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.R
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity
import com.melmenia.beloved.utils.TypewriterEffect
import com.melmenia.core.utils.ext.clickWithEffect
import kotlin.jvm.internal.Ref

internal class GuideTwoEndStep(
    private val fl: FrameLayout,
    private val guideView: View,
    private val context: TreeHouseActivity,
    private val vRoot: ViewGroup
) : () -> Unit {
    override fun invoke() {
        fl.removeView(guideView)

        // vRoot is passed only so the inflated view gets its layout params; with attachToRoot
        // false it joins fl alone, not vRoot.
        val mView = LayoutInflater.from(context).inflate(
            R.layout.treehouse_guide_one, vRoot, false
        ).also { fl.addView(it) }

        val tvGuideOne = mView.findViewById<TextView>(R.id.tvGuideOne)
        // The holders are created before the lookups, so the callbacks built below share them and
        // read the views when they run.
        val tvBtOne = Ref.ObjectRef<TextView?>()
        tvBtOne.element = mView.findViewById(R.id.tvBtOne)
        val rlRoom = Ref.ObjectRef<ConstraintLayout?>()
        rlRoom.element = mView.findViewById(R.id.rlRoom)

        TypewriterEffect(tvGuideOne, "这就是你的秘密基地啦。在这里你可以记录、可以发泄....可以，做自己", 60)
            .start(GuideOneShowBt(tvBtOne))

        rlRoom.element!!.clickWithEffect(block = GuideOneEmptyLayout)
        tvBtOne.element!!.clickWithEffect(block = GuideOneTextClick(rlRoom, fl, mView, context))
    }
}
