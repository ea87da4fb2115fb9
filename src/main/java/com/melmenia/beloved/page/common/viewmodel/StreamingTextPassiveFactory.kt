/*
 * Creates a fresh string shared flow that replays its latest value and buffers six more.
 */
package com.melmenia.beloved.page.common.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 被动模式流式文本的共享流工厂
 */
object StreamingTextPassiveFactory {
    operator fun invoke() = MutableSharedFlow<String>(1, 6)
}
