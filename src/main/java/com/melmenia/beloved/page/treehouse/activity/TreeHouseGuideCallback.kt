/*
 * Runs as a no-argument function that checks a stored flag. On the first run it shows the
 * animations and the tree-house guide over flGuide. On later runs it only hides the animations.
 */
package com.melmenia.beloved.page.treehouse.activity

import eventbus.EventBus
import com.melmenia.beloved.page.treehouse.helper.TreeGuideHelper
import com.melmenia.beloved.utils.preference.AppPreferences

class TreeHouseGuideCallback(
    private val activity: TreeHouseActivity
) : () -> Unit {
    override fun invoke() {
        if (AppPreferences.isGuideTreeCompleted) {
            activity.setAnimationsVisible(false)
        } else {
            activity.setAnimationsVisible(true)
            // The flag is saved before the guide opens, so every later call takes the first
            // branch, even if this guide is never finished.
            AppPreferences.isGuideTreeCompleted = true
            TreeGuideHelper.treeHouseGuideTwo(
                act = activity,
                layoutTree = activity.binding.root,
                layoutTreeGuide = activity.binding.flGuide
            )
            EventBus.get("event_guide_refresh_select").post(3021)
        }
    }
}
