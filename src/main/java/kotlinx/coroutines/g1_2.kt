/*
 * The lazily started coroutine of CompatUtils.launchWithDefaults (CoroutineStart.LAZY): it keeps
 * the block and starts it when the job is started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines

import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class g1_2(parentContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit) :
    n1_2(parentContext, active = false) {
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
