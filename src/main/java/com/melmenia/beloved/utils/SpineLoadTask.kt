/*
 * Runnables of the app that the minifier merged under this name; the tag picks the work. Tag 9,
 * run on a worker thread: loads a Spine resource with the loader, then hands it to the view on
 * the handler's (main) thread.
 */
package androidx.core.location

import android.os.Handler
import com.esotericsoftware.spine.android.SpineResource
import com.esotericsoftware.spine.android.SpineView

class u_2(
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
