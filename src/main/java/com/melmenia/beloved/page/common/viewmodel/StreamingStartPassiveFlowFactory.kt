/*
 * Supplies a fresh MutableSharedFlow of Unit with a replay of 1 on every invocation.
 */
package com.melmenia.beloved.page.common.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

object StreamingStartPassiveFlowFactory : () -> MutableSharedFlow<Unit> {
    override fun invoke(): MutableSharedFlow<Unit> {
        return MutableSharedFlow(1)
    }
}
