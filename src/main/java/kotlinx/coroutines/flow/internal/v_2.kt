/*
 * The continuation that app.compat.collectWithinContext starts its block with: it reports the
 * given context and passes the result on to the caller's continuation (the library's own is
 * private to its file; the minifier kept the app's under this name).
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class v_2<T>(private val uCont: Continuation<T>, override val context: CoroutineContext) : Continuation<T> {
    override fun resumeWith(result: Result<T>) {
        uCont.resumeWith(result)
    }
}
