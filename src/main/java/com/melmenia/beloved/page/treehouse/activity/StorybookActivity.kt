/*
 * Shows a storybook screen whose cover opens and closes with a 3D rotation and whose inner pages
 * turn through a page-flip widget. initView sizes the book after the first layout pass, gives the
 * widget two blank views as its pages, then wires three buttons. The open button rotates the cover
 * and reveals the next button. The next button prepares a forward flip. The previous button either
 * flips back or, at position 0, closes the cover and restores the open button. Both cover
 * animations share one PageFlipConfig, so its views, direction and duration are set before any
 * button can be tapped.
 */
package com.melmenia.beloved.page.treehouse.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.melmenia.beloved.databinding.ActivityStoryBookBinding
import com.melmenia.beloved.page.test.view.OutwardPageFlipAnimator
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.beloved.utils.gone
import com.melmenia.beloved.utils.visible
import viewbinding.ViewBindingDelegate
import pageflip.PageFlipAnimatorListener
import pageflip.PageFlipConfig
import pageflip.PageFlipUpdateListener

class StorybookActivity : BaseActivity() {
    /**
     * The delegate creates the binding lazily on first access, so every view lookup below goes
     * through it.
     */
    private val binding: ActivityStoryBookBinding by ViewBindingDelegate(ActivityStoryBookBinding::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("fsdfsdfsdf", "11111")

        // Posting defers the request until after the queued first layout pass, so the content root
        // is laid out once more after its children have sizes.
        val contentView = findViewById<View>(android.R.id.content)!!
        contentView.post {
            contentView.requestLayout()
        }
    }
    override fun initView() {
        // Sizes are read inside post because room's width is still zero before its first layout.
        binding.room.post {
        val per = 1.2424
        // Each page is 11/24 of the room's width; for a room 2400 px wide this gives 2400 / 24 *
        // 11 = 1100.
        val singleWidth = (binding.room.width / 24f * 11f).toInt()
        // Height follows from the fixed ratio; continuing the example, 1100 * 1.2424 = 1366.64,
        // truncated to 1366.
        val singleHeight = (( singleWidth* per).toInt())

        // Two empty views built from the activity context serve as the widget's left and right
        // pages.
        val leftView = View(this)
        val rightView = View(this)

        binding.pageWidget.setFrontAndBack(leftView,rightView)


        // 1. 设置 prePage 为右页
        binding.pageWidget.setPrePageView(rightView)
        // 2. 设置 currentPage 为左页
        binding.pageWidget.setCurrentPageView(leftView)

        binding.pageWidget.initPages(0, 1, leftView, rightView)

            // The room is resized to hold both pages side by side, 2200 x 1366 in the example, and
            // the entry background takes the same height so the two stay aligned.
            binding.room.updateLayoutParams<LayoutParams> {
                width = singleWidth * 2
                height = singleHeight
            }
            binding.imageView15.updateLayoutParams<LayoutParams> {
                height = singleHeight
            }

        }
        binding.ivBack.clickWithEffect() {
            finish()
        }

        // The same config is reused by the open and close animations, so changing direction or
        // duration here changes both.
        val bookConfig = PageFlipConfig(binding.ivShuCloseBg, binding.ivShuOpenBg)
        bookConfig.direction = OutwardPageFlipAnimator.Direction.LEFT_TO_RIGHT
        bookConfig.duration=1500L
        binding.tvOpen.clickWithEffect {
            // Opens the book cover; the buttons switch once the flip has ended
            val onEnd = {
                binding.tvOpen.gone()
                binding.ivBookNext.visible()
            }
            val frontView = bookConfig.frontView
            // For LEFT_TO_RIGHT the cover hinges on its left edge (pivotX 0) and turns to -180
            // degrees; RIGHT_TO_LEFT hinges on the right edge and turns to +180.
            val pivotX = if (bookConfig.direction == OutwardPageFlipAnimator.Direction.RIGHT_TO_LEFT) {
                frontView.width.toFloat()
            } else {
                0f
            }
            frontView.pivotX = pivotX
            val backView = bookConfig.backView
            backView.pivotX = pivotX
            // Pivots come from the views' sizes at tap time, so the views must already be laid out
            // when the button is pressed.
            frontView.pivotY = frontView.height / 2f
            backView.pivotY = backView.height / 2f
            frontView.visibility = View.VISIBLE
            backView.visibility = View.VISIBLE
            val rotation = ObjectAnimator.ofFloat(
                frontView, "rotationY",
                0f, if (bookConfig.direction == OutwardPageFlipAnimator.Direction.RIGHT_TO_LEFT) 180f else -180f
            )
            rotation.addUpdateListener(PageFlipUpdateListener(bookConfig, 1))
            // The back view is forced transparent so the fade always starts from zero, whatever
            // alpha an earlier close left behind.
            backView.alpha = 0f
            val fadeIn = ObjectAnimator.ofFloat(backView, "alpha", 0f, 1f)
            fadeIn.startDelay = 500L
            val set = AnimatorSet()
            set.playTogether(rotation, fadeIn)
            // setDuration on the set overrides both children, so with 1500 ms the rotation runs
            // from 0 to 1500 ms while the delayed fade runs from 500 to 2000 ms.
            set.duration = bookConfig.duration
            set.interpolator = AccelerateDecelerateInterpolator()
            // The update and end listeners get the shared config and the flag 1; the closing path
            // passes 0 to both.
            set.addListener(PageFlipAnimatorListener(bookConfig, onEnd, 1))
            set.start()
        }

        binding.ivBookNext.clickWithEffect {
            val pageWidget = binding.pageWidget
            // The labeled block lets a boundary check leave only the preparation;
            // startFlipAnimation(true) and showing the previous button still run afterwards.
            run flip@{
                if (pageWidget.pageCount != 0) {
                    pageWidget.stopAnimation()
                    // The same fixed point is passed to calculateCorner and later stored as the touch
                    // point. The sign of the resulting cornerX picks the direction: zero or below
                    // loads the previous page, above zero loads the next page.
                    pageWidget.calculateCorner(1370.8643f, 1370.8643f)
                    Log.e("手势翻书--autoFlipToNextPage", "===1370.8643====1249.2852===" + pageWidget.cornerX)
                    if (pageWidget.cornerX <= 0) {
                        Log.e("手势翻书--autoFlipToNextPage", "DragToRight--true")
                        // Already on the first page: nothing to flip back to
                        if (pageWidget.currentPosition == 0) {
                            pageWidget.cornerX = 0
                            pageWidget.cornerY = 0
                            return@flip
                        }
                        // Front and back pages are both rebuilt from the adapter at currentPosition -
                        // 1, with the current views passed back as the second argument; the !!
                        // throws if no adapter is set.
                        pageWidget.flipView = pageWidget.adapter!!.getView(pageWidget.currentPosition - 1, pageWidget.flipView, null)
                        pageWidget.flipBackView = pageWidget.adapter!!.getView(pageWidget.currentPosition - 1, pageWidget.flipBackView, null)
                    } else {
                        Log.e("手势翻书--autoFlipToNextPage", "DragToRight--false")
                        val index = pageWidget.currentPosition
                        // Already on the last page: nothing to flip forward to
                        if (index == pageWidget.pageCount - 1) {
                            pageWidget.cornerX = 0
                            pageWidget.cornerY = 0
                            return@flip
                        }
                        // A negative index is clamped to 0 first, so the page loaded below is then
                        // index 1.
                        if (index < 0) {
                            pageWidget.currentPosition = 0
                        }
                        pageWidget.flipView = pageWidget.adapter!!.getView(pageWidget.currentPosition + 1, pageWidget.flipView, null)
                        pageWidget.flipBackView = pageWidget.adapter!!.getView(pageWidget.currentPosition + 1, pageWidget.flipBackView, null)
                    }
                    // isAnimating and the touch point are set before postInvalidate, so the redraw it
                    // schedules sees the new values.
                    pageWidget.isAnimating = false
                    val touchPoint = pageWidget.touchPoint
                    touchPoint.x = 1370.8643f
                    touchPoint.y = 1370.8643f
                    pageWidget.flipView?.visibility = View.VISIBLE
                    pageWidget.flipBackView?.visibility = View.VISIBLE
                    pageWidget.postInvalidate()
                    Log.e("手势翻书--autoFlipToNextPage", "end")
                }
            }
            binding.pageWidget.startFlipAnimation(true)
            binding.ivBookPre.isVisible = true
        }

        binding.ivBookPre.clickWithEffect {
            // At position 0 there is no earlier page, so the cover closes instead of flipping.
            if (binding.pageWidget.currentPosition == 0) {
                // On the first page the book closes again
                val onEnd = {
                    binding.tvOpen.visible()
                    binding.ivBookPre.gone()
                    binding.ivBookNext.gone()
                }
                val frontView = bookConfig.frontView
                val pivotX = if (bookConfig.direction == OutwardPageFlipAnimator.Direction.RIGHT_TO_LEFT) {
                    frontView.width.toFloat()
                } else {
                    0f
                }
                frontView.pivotX = pivotX
                val backView = bookConfig.backView
                backView.pivotX = pivotX
                frontView.pivotY = frontView.height / 2f
                backView.pivotY = backView.height / 2f
                frontView.visibility = View.VISIBLE
                backView.visibility = View.VISIBLE
                // The cover is snapped to -180 so the rotation always starts from the open angle
                // and returns to 0, whatever angle it was left at.
                frontView.rotationY = -180f
                val rotation = ObjectAnimator.ofFloat(frontView, "rotationY", frontView.rotationY, 0f)
                rotation.addUpdateListener(PageFlipUpdateListener(bookConfig, 0))
                // The fade-out has the same timing as the opening fade: it starts at 500 ms and,
                // stretched by the set's duration, ends at 2000 ms.
                val fadeOut = ObjectAnimator.ofFloat(backView, "alpha", 1f, 0f)
                fadeOut.startDelay = 500L
                val set = AnimatorSet()
                set.playTogether(rotation, fadeOut)
                set.duration = bookConfig.duration
                set.interpolator = AccelerateDecelerateInterpolator()
                set.addListener(PageFlipAnimatorListener(bookConfig, onEnd, 0))
                set.start()
            } else {
                val pageWidget = binding.pageWidget
                run flip@{
                    if (pageWidget.pageCount != 0) {
                        Log.e("手势翻书--ACTION_DOWN", "===1370.8643====1249.2852")
                        pageWidget.stopAnimation()
                        // The backward flip uses its own fixed point. As in the forward path, that
                        // point feeds calculateCorner and becomes the touch point.
                        pageWidget.calculateCorner(624.8291f, 1192.7607f)
                        if (pageWidget.cornerX <= 0) {
                            if (pageWidget.currentPosition == 0) {
                                pageWidget.cornerX = 0
                                pageWidget.cornerY = 0
                                return@flip
                            }
                            pageWidget.flipView = pageWidget.adapter!!.getView(pageWidget.currentPosition - 1, pageWidget.flipView, null)
                            pageWidget.flipBackView = pageWidget.adapter!!.getView(pageWidget.currentPosition - 1, pageWidget.flipBackView, null)
                        } else {
                            val index = pageWidget.currentPosition
                            if (index == pageWidget.pageCount - 1) {
                                pageWidget.cornerX = 0
                                pageWidget.cornerY = 0
                                return@flip
                            }
                            if (index < 0) {
                                pageWidget.currentPosition = 0
                            }
                            pageWidget.flipView = pageWidget.adapter!!.getView(pageWidget.currentPosition + 1, pageWidget.flipView, null)
                            pageWidget.flipBackView = pageWidget.adapter!!.getView(pageWidget.currentPosition + 1, pageWidget.flipBackView, null)
                        }
                        pageWidget.isAnimating = false
                        val touchPoint = pageWidget.touchPoint
                        touchPoint.x = 624.8291f
                        touchPoint.y = 1192.7607f
                        pageWidget.flipView?.visibility = View.VISIBLE
                        pageWidget.flipBackView?.visibility = View.VISIBLE
                        pageWidget.postInvalidate()
                    }
                }
                // startFlipAnimation(false) runs even when a boundary check returned early from
                // the block above.
                binding.pageWidget.startFlipAnimation(false)
            }
        }
    }
}
