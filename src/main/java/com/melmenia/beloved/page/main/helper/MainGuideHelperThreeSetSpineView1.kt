/*
 * When invoked, posts a GuideSetupTask on the spine view to run 1000 ms later and sets track 0 of
 * MainGuideHelper.spineHolder's animation state to ipType, looping. It then runs a silent alpha
 * call from 0 to 1 on the view. If spineHolder or its state is null, the safe calls skip setting
 * the animation. The companion's logDelayed only writes an error log line.
 */
package com.melmenia.beloved.page.main.helper

import android.util.Log
import com.esotericsoftware.spine.android.SpineView
import com.melmenia.beloved.page.customize.view.SpineCache
import com.melmenia.beloved.utils.PictureImageEngine
import kotlin.jvm.internal.Ref

class MainGuideHelperThreeSetSpineView1(private val spineView: Ref.ObjectRef<SpineView>, private val ipType: String?) : () -> Unit {
    override fun invoke() {
        spineView.element!!.postDelayed(GuideSetupTask(), 1000)
        SpineCache.sharedSkeleton?.animationState?.setAnimation(0, ipType, true)
        PictureImageEngine.animateAlphaSilentlyNoDelay(spineView.element!!, 1000, floatArrayOf(0f, 1f))
    }

    companion object {
        fun logDelayed() {
            logMessage()
        }

        private fun logMessage() {
            Log.e("fsdsdfdf", "456")
        }
    }
}
