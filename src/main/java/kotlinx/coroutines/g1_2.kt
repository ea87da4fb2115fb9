/*
 * The lazily started coroutine of CompatUtils.launchWithDefaults (CoroutineStart.LAZY): it keeps
 * the block and starts it when the job is started.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

class g1_2(parentContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit) :
    n1_2(parentContext, active = false) {
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.intercepted().resume(Unit)
    }
}
