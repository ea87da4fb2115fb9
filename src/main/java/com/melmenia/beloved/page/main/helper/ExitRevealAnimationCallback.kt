/*
 * Empty completion callback run when the exit reveal animation ends.
 */
package com.melmenia.beloved.page.main.helper

/**
 * 退出圆形揭示动画的回调：无需处理
 */
internal object ExitRevealAnimationCallback : () -> Unit {

    override fun invoke() {
        // 空实现：退出动画结束后无需额外处理
    }
}
