/*
 * Hands the ImageView held in ivSz to PictureImageEngine.shakeVertically; the holder is read at
 * invoke time, not at construction.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.ImageView
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeFireGuide1_1_1(private val ivSz: Ref.ObjectRef<ImageView>) : () -> Unit {
    override fun invoke() {
        PictureImageEngine.shakeVertically(ivSz.element!!)
    }
}
