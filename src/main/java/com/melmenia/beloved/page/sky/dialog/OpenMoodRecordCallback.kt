/*
 * Starts MoodRecordActivity from the dialog's context when its ImageView action fires; the clicked
 * view is ignored, and this code leaves the dialog open.
 */
package com.melmenia.beloved.page.sky.dialog

import android.content.Intent
import android.widget.ImageView
import com.melmenia.beloved.page.sky.activity.MoodRecordActivity

internal class OpenMoodRecordCallback(private val dialog: SkyMoodSelectDialog) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {

        dialog.context.also {
            it.startActivity(Intent(it, MoodRecordActivity::class.java))
        }


    }
}
