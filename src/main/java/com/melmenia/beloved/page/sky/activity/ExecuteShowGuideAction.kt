/*
 * A () -> Unit bound to one activity. Invoking it runs showGuide, which chooses guide mode only on
 * the first run.
 */
package com.melmenia.beloved.page.sky.activity

/**
 * Shows the sky guide for [activity].
 */
class ExecuteShowGuideAction(
    private val activity: SkyActivity,
) : () -> Unit {
    override fun invoke() {
        SkyActivity.showGuide(activity)
    }
}
