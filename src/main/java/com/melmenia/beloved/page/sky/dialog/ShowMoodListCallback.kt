/*
 * Applies c_2.F to clSendContent and c_2.P to rlv, the reverse of MoodSelectedCallback, so the two
 * callbacks alternate the same pair of views.
 */
package com.melmenia.beloved.page.sky.dialog

import android.widget.ImageView
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.DialogSkyMoodSelectBinding

internal class ShowMoodListCallback(private val binding: DialogSkyMoodSelectBinding) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {

        ViewHelpers.gone(binding.clSendContent)
        ViewHelpers.visible(binding.rlv)

    }
}
