/*
 * Builds the next guide step. It inflates a dialog layout into the FrameLayout, finds its room
 * layout and four text views, types the top line and wires both answer buttons, then removes the
 * previous guide view. The views sit in Ref.ObjectRef holders so that every callback built here
 * shares them. The first button ends in guide two through FireGuideThreeRoomClick, and the second
 * hides the top text and buttons through FireGuideThreeBtnClick.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.R
import com.melmenia.beloved.page.fire.activity.FireActivity
import com.melmenia.beloved.utils.TypewriterEffect
import com.melmenia.core.utils.ext.clickWithEffect
import kotlin.jvm.internal.Ref

class FireGuideOneShowGuideThree(
    private val context: FireActivity,
    private val vRoot: ViewGroup,
    private val fl: FrameLayout,
    private val guideView: View,
) : () -> Unit {
    override fun invoke() {
        // Passing vRoot with attachToRoot false gives the view layout params from vRoot without
        // attaching it; it is attached to fl on the next line.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_fire_guide_two, vRoot, false)
        fl.addView(view)
        val clRoom = Ref.ObjectRef<ConstraintLayout?>()
        clRoom.element = view.findViewById(R.id.clRoom)
        val tvTopDh = Ref.ObjectRef<TextView?>()
        tvTopDh.element = view.findViewById(R.id.tvTopDh)
        val tvBtOne = Ref.ObjectRef<TextView?>()
        tvBtOne.element = view.findViewById(R.id.tvBtOne)
        val tvBtTwo = Ref.ObjectRef<TextView?>()
        tvBtTwo.element = view.findViewById(R.id.tvBtTwo)
        val tvBtmDh = Ref.ObjectRef<TextView?>()
        tvBtmDh.element = view.findViewById(R.id.tvBtmDh)
        tvBtOne.element!!.text = "嗯嗯，好多了"
        tvBtTwo.element!!.text = "还是很冷"
        clRoom.element!!.clickWithEffect(block = FireGuideThreeNoOpLayout)
        // start receives FireGuideThreeHideButtons, which resets both buttons once the typing
        // callback fires.
        TypewriterEffect(tvTopDh.element!!, "那我再靠近你一点吧～你看，我们的影子在火里已经抱在一起了，这样是不是就暖和双倍啦？", 60).start(
            FireGuideThreeHideButtons(tvBtOne, tvBtTwo)
        )
        tvBtOne.element!!.clickWithEffect(block = FireGuideThreeRoomClick(clRoom, context, vRoot, fl, view))
        tvBtTwo.element!!.clickWithEffect(
            block = FireGuideThreeBtnClick(
                tvTopDh,
                tvBtOne,
                tvBtTwo,
                tvBtmDh,
                context
            )
        )
        // The old guide view is removed only after the new one is added and wired, so fl always
        // holds a guide view.
        fl.removeView(guideView)

    }

}
