/*
 * Shows a guided meteor dialog as an overlay on the sky screen. A typewriter effect types lines
 * into the top text view, and the two buttons fade in only after typing finishes. The button
 * labels are the dialog's only state: each click handler compares its own label with its opening
 * label to decide whether to move the dialog on or close it. Every closing path removes the
 * overlay from mainView and then calls back into SkyActivity, either to leave wish mode or to
 * reset into it.
 */
package com.melmenia.beloved.page.sky.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.R
import com.melmenia.beloved.page.sky.activity.SkyActivity
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.beloved.utils.TypewriterEffect
import com.melmenia.core.utils.ext.clickWithEffect

object SkyGuideViews{

    /****** 通用入场动画（透明度 0→1）******/
    fun View.showWithFade(onEnd: () -> Unit = {}) {
        visibility = View.VISIBLE
        PictureImageEngine.animateAlphaNoDelay(
            this,
            1000,
            floatArrayOf(0f, 1f),
            onEnd
        )
    }

    /****** 通用出场动画（透明度 1→0），结束后隐藏视图 ******/
    fun View.hideWithFade(onEnd: () -> Unit = {}) {
        PictureImageEngine.animateAlphaNoDelay(
            this,
            1000,
            floatArrayOf(1f, 0f),
            {
                ViewHelpers.gone(this)
                onEnd()
            }
        )
    }



    fun showSkyGuide(context: SkyActivity,skyRootContainer: ConstraintLayout?,mainView:FrameLayout) {
        val guideLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_sky_guide, skyRootContainer, false)
        mainView.addView(guideLayout)

        val guideBg = guideLayout.findViewById<ConstraintLayout>(R.id.sky_guide_bg)
        val tvTopDh = guideLayout.findViewById<TextView>(R.id.tv_top_dh)!!


        val tvBtOne = guideLayout.findViewById<TextView>(R.id.tv_bt_one)!!
        val tvBtTwo = guideLayout.findViewById<TextView>(R.id.tv_bt_two)!!
        tvBtOne.text="没看到…太快了"
        tvBtTwo.text="哇！流星划过去了"
        // The buttons are shown only in the completion callback, so they cannot be clicked before
        // the first line has been typed.
        TypewriterEffect(
            tvTopDh,
            "快看！流星!听说流星只会在极少数的时刻现身呢～", 60L
        ).start {
            tvBtOne.showWithFade()
            tvBtTwo.showWithFade()
        }


        tvBtOne.clickWithEffect {
            // While the opening label is shown, this is the first stage. After the third line the
            // label is replaced, so the next click takes the else branch.
            if(tvBtOne.text.toString()=="没看到…太快了"){
                tvBtOne.hideWithFade()
                tvBtTwo.hideWithFade()
                    TypewriterEffect(
                        tvTopDh,
                        "没事呀～下次说不定会为我们多停留一秒呢～但现在我要先对着这颗流星，小声说个关于‘我们’的愿望啦～", 60L
                    ).start {
                        // 第二阶段文本播放完成，延迟 1 秒后显示第三阶段文本
                        tvTopDh.postDelayed({
                            TypewriterEffect(
                                tvTopDh,
                                "偷偷许了个愿：想做你世界里的“常驻嘉宾春天陪你看樱花落，冬天替你挡风雪，永远当你的“无密码树洞”～",
                                60L
                            ).start {
                                // 所有文本播放完成后，换上新的按钮文字并重新显示按钮
                                tvBtOne.text="说好了，约定不变~"
                                // With both labels changed, a click on either button now closes
                                // the overlay and turns wish mode off.
                                tvBtTwo.text="嗯嗯"
                                tvBtOne.showWithFade()
                                tvBtTwo.showWithFade()
                            }
                        }, 1000) // 延迟 1000 毫秒 = 1 秒
                    }

            }else{
                mainView.removeView(guideLayout)
                context.setXuYuanMode(isGuide = false)
            }
        }
        tvBtTwo.clickWithEffect {
            if(tvBtTwo.text.toString()=="哇！流星划过去了"){
                tvBtOne.hideWithFade()
                tvBtTwo.hideWithFade()
                TypewriterEffect(
                    tvTopDh,
                    "那颗最亮的流星正在等你写愿望——悄悄告诉它", 60L
                ).start {
                    // Removal and the reset wait until the top text has faded out, so the overlay
                    // does not vanish mid-animation.
                    tvTopDh.hideWithFade {

                        mainView.removeView(guideLayout)
                        context.resetToXuYuan()
                    }


                }

            }else{
                // Reached only after the relabel, and it leaves the screen the same way as the
                // first button.
                mainView.removeView(guideLayout)
                context.setXuYuanMode(isGuide = false)
            }
        }




    }



}
