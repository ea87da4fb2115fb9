/*
 * Runs the two-step intro overlay for FireActivity. Step one inflates a guide panel into fl, shows
 * vMc, types out its text and then fades in two buttons. Either button fades the panel out and
 * hands over to step two. Step two reuses the same layout: its left button removes the panel and
 * hides vMc, and its right button closes the activity.
 */
package com.melmenia.beloved.page.fire.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melmenia.beloved.R
import com.melmenia.beloved.page.fire.activity.FireActivity
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.beloved.utils.TypewriterEffect
import com.melmenia.core.utils.ext.clickWithEffect

object FireGuideHelper {
    /**
     * 引导1，展示第一段引导
     */
    fun fireGuideOne(activity: FireActivity, vRoot: ConstraintLayout, fl: FrameLayout) {
        // vRoot only supplies layout parameters, because attachToRoot is false. The view is
        // attached to fl instead.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.layout_room_guide_one_bg, vRoot, false)
        activity.binding.run {
            // vMc stays visible through both steps and is hidden again only by step two's left
            // button.
            vMc.isVisible = true
            fl.addView(inflate)
            inflate.apply {
                var mainConstraintLayout1 = findViewById<ConstraintLayout>(R.id.main_cl)!!
                val tvGuide = findViewById<TextView>(R.id.tv_guide)!!
                var ttRight = findViewById<TextView>(R.id.tt_cancel)!!
                var ttLeft = findViewById<TextView>(R.id.tt_send)!!
                ttLeft.text = "是啊，只有这儿亮着"
                ttRight.text = "还不够温暖呢"


                // The buttons begin their fade-in only when the typewriter reaches the end, so the
                // player can't answer before the line is fully shown.
                TypewriterEffect(
                    tvGuide, "火焰一跳一跳的，把我们的影子都烘得软软的，像盖了层毛毯～", 60
                ).start {
                    arrayOf(ttLeft, ttRight).forEach {
                        it.setBtShow()
                    }
                }


                // An empty handler, so tapping the panel itself does nothing.
                mainConstraintLayout1.clickWithEffect {
                }

                // Removal and the start of step two both wait for the 500 ms fade to finish. The
                // two panels therefore never overlap.
                ttLeft.clickWithEffect {
                    mainConstraintLayout1.animate().alpha(0f).setDuration(500L).withEndAction {
                        mainConstraintLayout1.isVisible = false
                        fl.removeView(inflate)
                        fireGuideTwo(activity, vRoot, fl)
                    }.start()
                }
                // Both answers in step one lead to the same place, step two.
                ttRight.clickWithEffect {
                    mainConstraintLayout1.animate().alpha(0f).setDuration(500L).withEndAction {
                        mainConstraintLayout1.isVisible = false
                        fl.removeView(inflate)
                        fireGuideTwo(activity, vRoot, fl)
                    }.start()
                }

            }
        }
    }

    /**
     * 引导2，引导1之后展示
     */
    fun fireGuideTwo(context: FireActivity, vRoot: ViewGroup, fl: FrameLayout) {
        // Step two inflates the same layout again and only changes the texts.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_room_guide_one_bg, vRoot, false)
        fl.addView(inflate)
        inflate.apply {
            val mainConstraintLayout1 = findViewById<ConstraintLayout>(R.id.main_cl)!!
            val tvGuide = findViewById<TextView>(R.id.tv_guide)!!
            var ttRight = findViewById<TextView>(R.id.tt_cancel)!!
            var ttLeft = findViewById<TextView>(R.id.tt_send)!!
            ttLeft.text = "来吧，让我们开始吧"
            ttRight.text = "下次吧……"
            mainConstraintLayout1.clickWithEffect {
            }
            TypewriterEffect(
                tvGuide, "火堆先回应靠近的人，你给多少光亮，它就亮多少。想试试点亮森林吗？不强求，只等你慢慢来～", 60
            ).start {
                //display button
                arrayOf(ttLeft, ttRight).forEachIndexed { index, view ->
                    view.setBtShow {
                    }
                }
            }

            // Closes the guide, leaving the activity underneath in use.
            ttLeft.clickWithEffect {
                fl.removeView(inflate)
                context.binding.vMc.isVisible = false
            }

            // Declining ends the whole FireActivity rather than just the guide.
            ttRight.clickWithEffect {
                context.finish()
            }


        }


    }

    /**
     * 隐藏消失按钮
     */
    fun View.setBtGone(func: () -> Unit) {
        // Fades the view from 1 to 0 over 1000 ms, then sets it to GONE and forces
        // alpha to 0 before running func.
        PictureImageEngine.animateAlphaNoDelay(this, 1000.toLong(), floatArrayOf(1f,0f)) {
            this.run {
                setVisibility(View.GONE)
                alpha = 0f
            }
            func.invoke()
        }
    }

    /**
     * 弹出显示按钮
     */
    fun View.setBtShow(func: () -> Unit = {}) {
        // The view is made VISIBLE first so the 0-to-1 alpha fade can be seen.
        this.run {
            setVisibility(View.VISIBLE)
        }
        PictureImageEngine.animateAlphaNoDelay(this, 1000.toLong(), floatArrayOf(0f,1f)) {
            func.invoke()
        }
    }
}
