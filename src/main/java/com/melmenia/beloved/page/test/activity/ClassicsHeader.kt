/*
 * Draws a pull-to-refresh header from a bound layout that holds a text line and a spinner image,
 * driven by the host's callbacks. The text and the spinner's visibility follow onStateChanged. The
 * SpinnerDrawable is started in onStartAnimation and stopped in onFinish, so its animation runs
 * only between those two calls. The header reports HEADER_STYLE, declines drag support and returns
 * itself as its view.
 */
package com.melmenia.beloved.page.test.activity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.melmenia.beloved.databinding.TestHeaderBinding
import progress.SpinnerDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

@SuppressLint("RestrictedApi")
class ClassicsHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Inflated without a parent. The init block reads it first and attaches its root with
     * MATCH_PARENT on both axes.
     */
    private val binding by lazy {
        TestHeaderBinding.inflate(LayoutInflater.from(context))
    }

    private val progressDrawable: SpinnerDrawable

    init {
        addView(binding.root, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        gravity = Gravity.CENTER
        progressDrawable = SpinnerDrawable()
        binding.mProgressView.setImageDrawable(progressDrawable)
        // Keeps the header at least 60dp tall, converted to pixels.
        minimumHeight = SmartUtil.dp2px(60f)

    }

    override fun onHorizontalDrag(percent: Float, offset: Int, offsetMax: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        Log.e("onMoving", "$isDragging--$percent--$offset--$height")
    }

    /**
     * None and PullDownToRefresh hide the spinner, and Refreshing shows it. ReleaseToRefresh
     * changes only the text, and any other state leaves the view as it was.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None,   //下拉开始刷新
            RefreshState.PullDownToRefresh -> {
                binding.tvContent.text = "下拉开始刷新"

                binding.mProgressView.visibility = View.GONE
            }

            RefreshState.ReleaseToRefresh -> {
                binding.tvContent.text = "释放立即刷新"
            }

            RefreshState.Refreshing -> {
                binding.tvContent.text = "正在刷新"
                binding.mProgressView.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View = this

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progressDrawable.start()
    }

    /**
     * Stops the spinner, shows a success or failure message, and returns a fixed 500 whatever the
     * outcome.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        progressDrawable.stop()
        if (success) {
            binding.tvContent.text = "刷新完成"
        } else {
            binding.tvContent.text = "刷新失败"
        }
        return 500
    }

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {

    }

    // The header never opens by itself
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }
}
