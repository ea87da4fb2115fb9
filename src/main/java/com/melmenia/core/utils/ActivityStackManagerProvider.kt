/*
 * Function object that builds a new ActivityStackManager on every invoke.
 */
package com.melmenia.core.utils

internal object ActivityStackManagerProvider : () -> ActivityStackManager {
    override fun invoke(): ActivityStackManager =
        ActivityStackManager()
}
