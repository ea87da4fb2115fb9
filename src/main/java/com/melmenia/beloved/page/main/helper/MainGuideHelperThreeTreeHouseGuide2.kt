/*
 * Callback that passes ivA to PictureImageEngine.shakeVertically and ivB to pulseAlpha. Both
 * holders are read at invoke time and must be set by then.
 */
package com.melmenia.beloved.page.main.helper

import android.widget.ImageView
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeTreeHouseGuide2(
    private val ivA: Ref.ObjectRef<ImageView>,
    private val ivB: Ref.ObjectRef<ImageView>
) : () -> Unit {
    override fun invoke() {
        PictureImageEngine.shakeVertically(ivA.element!!)
        PictureImageEngine.pulseAlpha(ivB.element!!)
    }
}
