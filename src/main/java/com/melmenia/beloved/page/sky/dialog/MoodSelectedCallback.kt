/*
 * Handles picking a mood by setting the model's imageLottie as the ivSelectMood animation, then
 * applies c_2.P to clSendContent and c_2.F to rlv, the reverse pairing of ShowMoodListCallback.
 */
package com.melmenia.beloved.page.sky.dialog

import com.bumptech.glide.c_2
import com.melmenia.beloved.databinding.DialogSkyMoodSelectBinding
import com.melmenia.beloved.page.sky.model.MoodModel

internal class MoodSelectedCallback(private val binding: DialogSkyMoodSelectBinding) :
    (Int, MoodModel) -> Unit {
    override fun invoke(index: Int, model: MoodModel) {

        model.let {
            binding.ivSelectMood.setAnimation(it.imageLottie)
            c_2.P(binding.clSendContent)
            c_2.F(binding.rlv)
        }
    }
}
