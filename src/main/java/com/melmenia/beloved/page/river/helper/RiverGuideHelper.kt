/*
 * Plays a two-line guide on the river page: a doodle layout is added to contentLayout, its lines
 * fade in, and taps either fade it out and remove it or swap the lines. setBtShow and setBtGone
 * fade over 1000 ms and call func afterwards, so nesting their callbacks is what orders the steps.
 */
package com.melmenia.beloved.page.river.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.R
import com.melmenia.beloved.page.river.fragment.RiverFragment
import com.melmenia.beloved.utils.animateAlphaNoDelay
import com.melmenia.core.utils.ext.clickWithEffect

object RiverGuideHelper {
    /**
     * 展示河流新手引导内容
     */
    fun riverGuideOne(riverFragment: RiverFragment, rootLayout: ConstraintLayout, contentLayout: FrameLayout) {
        //加载布局
        val doodleView = LayoutInflater.from(riverFragment.requireContext())
            .inflate(R.layout.view_river_doodle, rootLayout, false)
        contentLayout.addView(doodleView)
        //获取View
        val clDoodleUp = doodleView.findViewById<ConstraintLayout>(R.id.clDoodleUp)!!
        val tvUp = doodleView.findViewById<TextView>(R.id.tvUp)!!
        val tvUpOuter = doodleView.findViewById<View>(R.id.tvUpOuter)!!
        val tvDown = doodleView.findViewById<View>(R.id.tvDown)!!
        val tvDowm = doodleView.findViewById<TextView>(R.id.tvDowm)!!
        tvDowm.setText("这儿有什么特别之处么")
        //显示第一句话
        setBtShow(clDoodleUp) {
            tvUp.text = "你来之前，我总对着河水说悄悄话，把烦心事丢进去，随着漩涡藏起来"
            setBtShow(tvDowm) {}
        }
        //点击上面句子
        tvUpOuter.clickWithEffect {
            setBtGone(tvUpOuter) {}
            setBtGone(tvDown) {}
            // Only this callback removes the doodle view, and only while the fragment is still
            // added.
            setBtGone(tvUp) {
                if (riverFragment.isAdded) {
                    contentLayout.removeView(doodleView)
                }
            }
        }
        tvDown.clickWithEffect {
            contentLayout.removeView(doodleView)
        }
        // After tvUp fades out, tvUpOuter and tvDown fade back in as the two ways to close.
        tvDowm.clickWithEffect {
            setBtGone(tvDowm) {}
            setBtGone(tvUp) {
                setBtShow(tvUpOuter) {}
                setBtShow(tvDown) {}
            }
        }
    }
    /**
     * 透明隐藏布局
     */
    fun setBtGone(view: View, func: () -> Unit) {
        view.animateAlphaNoDelay(1000, floatArrayOf(1f, 0f)) {
            view.visibility = View.GONE
            func()
        }
    }

    /**
     * 透明显示布局
     */
    fun setBtShow(view: View, func: () -> Unit) {
        view.visibility = View.VISIBLE
        view.animateAlphaNoDelay(1000, floatArrayOf(0f, 1f)) {
            func()
        }
    }

}
