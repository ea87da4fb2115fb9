/*
 * The app's event channels, keyed by name (often an event class's name): a thin front over
 * LiveEventBus, so posting and lifecycle-bound observing behave as LiveEventBus does. A channel
 * carries any value; observers check the type of what they receive.
 */
package eventbus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object EventBus {

    @JvmStatic
    fun get(key: String): Observable<Any?> = LiveEventBus.get(key)
}
