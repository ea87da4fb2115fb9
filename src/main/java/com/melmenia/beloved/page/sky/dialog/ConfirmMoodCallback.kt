/*
 * Sets the dialog's moodConfirmed flag first and only then calls dismiss(), so anything dismiss()
 * leads to already sees true.
 */
package com.melmenia.beloved.page.sky.dialog

import android.widget.ImageView

internal class ConfirmMoodCallback(private val dialog: SkyMoodSelectDialog) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.moodConfirmed = true
        dialog.dismiss()

    }
}
