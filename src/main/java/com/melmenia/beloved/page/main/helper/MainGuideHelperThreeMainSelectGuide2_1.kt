/*
 * Swaps the guide overlay for the tree-house selection layout. It removes guideView, inflates
 * fragment_main_left_select into fl and sets its spine animation. It then runs an alpha call from
 * 0 to 1 on cl_tree, whose callback animates iv_a and iv_b. It also wires clicks on cl_tree and
 * iv_sz, and the iv_sz click opens TreeHouseActivity and removes the inflated layout.
 */
package com.melmenia.beloved.page.main.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.R
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainSelectGuide2_1(private val fl: FrameLayout, private val guideView: View, private val context: Context, private val vRoot: ViewGroup) :
    () -> Unit {
    override fun invoke() {
        fl.removeView(guideView)
        // With attachToRoot false, vRoot only supplies layout params; the view is parented solely
        // by the addView into fl below.
        val clTree: View = LayoutInflater.from(context).inflate(R.layout.fragment_main_left_select, vRoot, false)
        fl.addView(clTree)
        MainGuideHelperThree.setSPineView(clTree, "zhengmian")
        val clTreeRoot = clTree.findViewById<ConstraintLayout>(R.id.cl_tree)!!
        val ivSz = clTree.findViewById<ImageView>(R.id.iv_sz)!!
        // iv_a and iv_b are wrapped in Ref holders because MainGuideHelperThreeTreeHouseGuide2
        // takes ObjectRef parameters.
        val ivA = Ref.ObjectRef<ImageView>()
        ivA.element = clTree.findViewById(R.id.iv_a)
        val ivB = Ref.ObjectRef<ImageView>()
        ivB.element = clTree.findViewById(R.id.iv_b)
        clTreeRoot.clickWithEffect {
            MainGuideHelperThreeTreeHouseGuide1.invoke(it)
        }

        PictureImageEngine.animateAlphaNoDelay(
            clTreeRoot,
            1000,
            floatArrayOf(0f, 1f),
            MainGuideHelperThreeTreeHouseGuide2(ivA, ivB)
        )


        ivSz.clickWithEffect {
            MainGuideHelperThreeTreeHouseGuide3(context, fl, clTree).invoke(it)
        }

    }
}
