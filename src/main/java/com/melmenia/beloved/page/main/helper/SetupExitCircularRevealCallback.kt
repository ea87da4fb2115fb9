/*
 * Completion callback for the exit circular reveal: when finishAfterAnim is set, it closes the
 * activity and suppresses its closing transition.
 */
package com.melmenia.beloved.page.main.helper

import android.app.Activity

/**
 * 退出态圆形揭示动画回调：若需要在动画结束后 finish() Activity，则执行关闭
 */
internal class SetupExitCircularRevealCallback(
    private val finishAfterAnim: Boolean,
    private val activity: Activity,
) : () -> Unit {

    override fun invoke() {
        if (finishAfterAnim) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }
}
