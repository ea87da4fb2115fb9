/*
 * Invocable task that writes content into the fragment's tvTopDh with a TypewriterEffect and calls
 * onComplete, if given, once the effect finishes.
 */
package com.melmenia.beloved.page.river.fragment

import com.melmenia.beloved.utils.TypewriterEffect

class SetDhTypewriterTask(
    private val fragment: RiverFragment,
    private val content: String,
    private val onComplete: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        val binding = fragment.binding
        val typewriterEffect =
            TypewriterEffect(binding.tvTopDh, content, 60L)
        typewriterEffect.start {
            onComplete?.invoke()
        }
    }
}
