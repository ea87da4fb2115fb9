package com.melmenia.beloved.page.customize.model

import android.view.View

/**
 * 动画配置数据类
 * 
 * 用于描述UI元素的动画配置
 * 
 * @param view 要应用动画的视图
 * @param xMultiplier X轴倍数
 * @param yMultiplier Y轴倍数
 * @param rotationMultiplier 旋转倍数（可选，默认为0）
 */
data class AnimationConfig(
    val view: View,
    val xMultiplier: Float,
    val yMultiplier: Float,
    val rotationMultiplier: Float = 0f
)
