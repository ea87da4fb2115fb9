/*
 * Swaps the guide overlay for the fire selection layout. It removes guideView, inflates
 * fragment_main_right_select into fl and sets the spine animation to "daiji". It then runs an
 * alpha call from 0 to 1 on cl_tree, whose callback types a prompt into tv_text_tw and reveals
 * iv_fire, iv_a and iv_xinxin. Tapping iv_fire opens FireActivity and removes the inflated layout.
 */
package com.melmenia.beloved.page.main.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.R
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.core.utils.ext.clickWithEffect
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeMainSelectGuide2_2(private val fl: FrameLayout, private val guideView: View, private val context: Context, private val vRoot: ViewGroup) :
    () -> Unit {
    override fun invoke() {
        fl.removeView(guideView)
        val clFire: View = LayoutInflater.from(context).inflate(R.layout.fragment_main_right_select, vRoot, false)
        fl.addView(clFire)
        val spineView = "daiji"
        MainGuideHelperThree.setSPineView(clFire, spineView)
        val iv = Ref.ObjectRef<ImageView>()
        iv.element = clFire.findViewById(R.id.iv_fire)
        val tvTextTw = Ref.ObjectRef<TextView>()
        tvTextTw.element = clFire.findViewById(R.id.tv_text_tw)
        val ivA = Ref.ObjectRef<ImageView>()
        ivA.element = clFire.findViewById(R.id.iv_a)
        val fclFire = clFire.findViewById<ConstraintLayout>(R.id.cl_tree)
        val ivB = Ref.ObjectRef<ImageView>()
        // ivB holds iv_xinxin and fills the ivXinxin slot of MainGuideHelperThreeFireGuide1, while
        // ivA fills its ivSz slot and iv fills lavFire.
        ivB.element = clFire.findViewById(R.id.iv_xinxin)
        PictureImageEngine.animateAlphaNoDelay(fclFire, 1000, floatArrayOf(0f, 1f), MainGuideHelperThreeFireGuide1(tvTextTw, iv, ivA, ivB))
        // The click is bound to the same iv_fire view that the chain later makes visible.
        iv.element!!.clickWithEffect {
            MainGuideHelperThreeFireGuide2(context, fl, clFire).invoke(it)
        }
    }
}
