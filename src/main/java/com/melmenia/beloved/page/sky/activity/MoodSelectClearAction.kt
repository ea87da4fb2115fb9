/*
 * Returns the given activity's moodSelectView to its plain mood list when invoked.
 */
package com.melmenia.beloved.page.sky.activity

class MoodSelectClearAction(val activity: SkyActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.moodSelectView.showMoodList()
    }
}
