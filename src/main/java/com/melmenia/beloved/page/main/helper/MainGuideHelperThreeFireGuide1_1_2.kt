/*
 * Hands the ImageView held in ivXinxin to PictureImageEngine.pulseAlpha; the holder is read when
 * invoked and throws if still null.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.ImageView
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeFireGuide1_1_2(private val ivXinxin: Ref.ObjectRef<ImageView>) : () -> Unit {
    override fun invoke() {
        PictureImageEngine.pulseAlpha(ivXinxin.element!!)
    }
}
