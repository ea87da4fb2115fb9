/*
 * The app's Spine asset loader: invoked (on a worker thread), it loads the atlas and skeleton pair from the assets for the given view.
 */
package com.melmenia.beloved.utils

import com.esotericsoftware.spine.android.SpineResource
import com.esotericsoftware.spine.android.SpineView

class SpineAssetLoader(private val view: SpineView, private val atlasPath: String, private val skeletonPath: String) :
    () -> SpineResource {
    override fun invoke(): SpineResource = SpineResource.load(view.context, atlasPath, skeletonPath)
}
