/*
 * The coroutine that launch builds, which the app's CompatUtils.launchWithDefaults starts itself;
 * the library keeps its own one private, the minifier kept it under this name. A failure goes to
 * the context's exception handling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

open class n1_2(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, initParentJob = true, active = active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
