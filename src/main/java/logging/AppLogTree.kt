/*
 * The Timber tree the App plants: logs through android.util.Log with the calling class as tag.
 * minPriority drops the lines below it (0 keeps all).
 */
package logging

import timber.log.Timber

class AppLogTree(private val minPriority: Int) : Timber.DebugTree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= minPriority
}
