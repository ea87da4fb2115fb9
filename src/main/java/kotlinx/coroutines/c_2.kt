/*
 * The coroutine of CompatUtils.runBlockingCompat: it runs on the blocked thread's event loop (e)
 * and wakes that thread when it completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package kotlinx.coroutines

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

internal class c_2<T>(parentContext: CoroutineContext, private val blockedThread: Thread, @JvmField val e: EventLoop?) :
    AbstractCoroutine<T>(parentContext, initParentJob = true, active = true) {
    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != blockedThread) LockSupport.unpark(blockedThread)
    }
}
