/*
 * Handles picking a mood by setting the model's imageLottie as the ivSelectMood animation, then
 * applies c_2.P to clSendContent and c_2.F to rlv, the reverse pairing of ShowMoodListCallback.
 */
package com.melmenia.beloved.page.sky.dialog

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.DialogSkyMoodSelectBinding
import com.melmenia.beloved.page.sky.model.MoodModel

internal class MoodSelectedCallback(private val binding: DialogSkyMoodSelectBinding) :
    (Int, MoodModel) -> Unit {
    override fun invoke(index: Int, model: MoodModel) {

        model.let {
            binding.ivSelectMood.setAnimation(it.imageLottie)
            ViewHelpers.visible(binding.clSendContent)
            ViewHelpers.gone(binding.rlv)
        }
    }
}
