/*
 * A () -> Unit bound to one SkyActivity that runs showGuide's one-time guide check.
 */
package com.melmenia.beloved.page.sky.activity

class ShowGuideAction(private val activity: SkyActivity) : () -> Unit {

    override fun invoke() {
        SkyActivity.showGuide(activity)
    }

}
