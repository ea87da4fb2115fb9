/*
 * Invocable task with the same steps as SetDhTypewriterTask: it types content into tvTopDh and
 * then calls onComplete, if given.
 */
package com.melmenia.beloved.page.river.fragment

import com.melmenia.beloved.utils.TypewriterEffect

class SetDhTypewriterFallback(
    private val fragment: RiverFragment,
    private val content: String,
    private val onComplete: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        val binding = fragment.binding
        val typewriterEffect = TypewriterEffect(binding.tvTopDh, content, 60L)
        typewriterEffect.start {
            onComplete?.invoke()
        }
    }
}
