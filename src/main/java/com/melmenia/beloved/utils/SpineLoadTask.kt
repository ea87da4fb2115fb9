/*
 * Runnables of the app; the tag picks the work. Tag 9, run on a worker thread: loads a Spine
 * resource with the loader, then hands it to the view on the handler's (main) thread.
 */
package com.melmenia.beloved.utils

import android.os.Handler
import com.esotericsoftware.spine.android.SpineResource
import com.esotericsoftware.spine.android.SpineView

class SpineLoadTask(
    private val view: SpineView,
    private val tag: Int,
    private val loader: () -> SpineResource,
    private val handler: Handler
) : Runnable {
    override fun run() {
        when (tag) {
            9 -> {
                val resource = loader()
                handler.post { view.a(resource) }
            }
        }
    }
}
