/*
 * The app's Spine asset loader that the minifier merged under this name: invoked (on a worker
 * thread), it loads the atlas and skeleton pair from the assets for the given view.
 */
package androidx.transition

import com.esotericsoftware.spine.android.SpineResource
import com.esotericsoftware.spine.android.SpineView

class q_2(private val view: SpineView, private val atlasPath: String, private val skeletonPath: String) :
    () -> SpineResource {
    override fun invoke(): SpineResource = SpineResource.load(view.context, atlasPath, skeletonPath)
}
