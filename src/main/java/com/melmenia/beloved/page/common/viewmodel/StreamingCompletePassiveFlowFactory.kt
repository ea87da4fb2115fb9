/*
 * Supplies a fresh b2_2 of Unit on every invocation, built by t_2.a(1, 6).
 */
package com.melmenia.beloved.page.common.viewmodel

import kotlinx.coroutines.flow.b2_2
import kotlinx.coroutines.flow.t_2

object StreamingCompletePassiveFlowFactory : () -> b2_2<Unit> {
    override fun invoke(): b2_2<Unit> {
        return t_2.a(1, 6)
    }
}
