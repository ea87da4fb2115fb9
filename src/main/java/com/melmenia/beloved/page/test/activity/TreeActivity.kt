/*
 * Opens a circular hole in imageViewTop and then animates it. The centre is half the screen width
 * across and a third of the screen height down, and the radius starts at zero.
 */
package com.melmenia.beloved.page.test.activity

import viewbinding.ViewBindingDelegate
import com.melmenia.beloved.databinding.ActivityTreeBinding
import com.melmenia.core.BaseActivity
import com.blankj.utilcode.util.ScreenUtils

/**
 * 文件: TreeActivity
 */
class TreeActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivityTreeBinding::class.java)

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        binding.apply {
            // Posting to container defers the setup until the queued layout work has run.
            container.post { setupImageView(this) }
        }
    }

    companion object {
        /** Puts the hole's centre at half the screen width and a third of its height, then opens it. */
        @JvmStatic
        fun setupImageView(binding: ActivityTreeBinding) {
            binding.apply {
                // For example, a 1080×2400 screen puts the centre at (540, 800).
                val width = ScreenUtils.getScreenWidth() / 2  // 使用一半宽度
                val height = ScreenUtils.getScreenHeight() / 3  // 使用三分之一高度

                imageViewTop.apply {
                    // 设置初始挖孔位置
                    centerX = width
                    centerY = height
                    radius = 0f  // 初始半径为0

                    invalidate()
                }

                // Passes an empty lambda, so no extra work runs from this callback.
                imageViewTop.animateHole { }
            }
        }
    }

}
