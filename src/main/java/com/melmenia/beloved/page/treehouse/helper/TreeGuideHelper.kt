/*
 * Plays the tree house guide overlay: a guide layout is inflated into the guide container, its
 * steps fade in and out one after another, and the overlay is removed when the last step ends.
 * Each step starts only from the previous fade's onAnimationEnd, so the order is fixed and the
 * views are the only shared state.
 */
package com.melmenia.beloved.page.treehouse.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.beloved.R
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.core.utils.ext.clickWithEffect

/**
 * 引导页辅助类
 */
object TreeGuideHelper {
    fun treeHouseGuideTwo(
        act: TreeHouseActivity,
        layoutTree: ConstraintLayout,
        layoutTreeGuide: FrameLayout
    ) {
        // attachToRoot is false because the view is added to layoutTreeGuide next; layoutTree only
        // supplies layout params.
        val viewGuide: View = LayoutInflater.from(act)
            .inflate(R.layout.widget_guide_tree_house, layoutTree, false)
        layoutTreeGuide.addView(viewGuide)
        val layoutOne = viewGuide.requireViewById<ConstraintLayout>(R.id.layoutOne)
        val ivTwo = viewGuide.requireViewById<View>(R.id.ivTwo)
        val layoutThree = viewGuide.requireViewById<View>(R.id.layoutThree)
        val ivFour = viewGuide.requireViewById<View>(R.id.ivFour)
        val layoutFive = viewGuide.requireViewById<View>(R.id.layoutFive)
        val ivFourTip = viewGuide.requireViewById<ImageView>(R.id.ivFourTip)
        val tvFiveTip = viewGuide.requireViewById<TextView>(R.id.tvFiveTip)
        layoutOne.clickWithEffect(block = { })
        // Chain at 1000 ms per step: show ivTwo, show layoutThree, hide ivTwo, show ivFour, show
        // layoutFive, so removal comes after about five seconds.
        setBtShow(
            ivTwo,
            func = {
                setBtShow(layoutThree) {
                    setBtGone(ivTwo) {
                        setBtShow(ivFour) {
                            setBtShow(layoutFive) {
                                layoutTreeGuide.removeView(viewGuide)
                                // The activity may be closing when the last fade ends, so relayout
                                // is requested only while it is still alive.
                                if (!act.isFinishing) {
                                    layoutTree.requestLayout()
                                }
                            }
                        }
                    }
                }
            }
        )
        layoutOne.clickWithEffect(block = { })
    }

    /**
     * Fades from alpha 1 to 0 over 1000 ms, sets GONE only after the fade so it stays visible
     * while fading, then runs func.
     */
    fun setBtGone(view: View, func: () -> Unit) {
        PictureImageEngine.animateAlphaNoDelay(view, 1000L, floatArrayOf(1f, 0f), SetBtGoneThen(view, func))
    }

    /**
     * VISIBLE is set first so the 0-to-1 fade can be seen; func runs when the fade ends.
     */
    fun setBtShow(view: View, func: () -> Unit) {
        view.visibility = View.VISIBLE
        PictureImageEngine.animateAlphaNoDelay(view, 1000L, floatArrayOf(0f, 1f), SetBtShowThen(func))
    }
}
