package com.melmenia.beloved.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 定时单次执行的任务
 */
private suspend fun CoroutineScope.scheduleOnceAction(
	delay: Long,
	action: suspend () -> Unit,
	timersManager: CoroutineTimerManager,
	id: String,
) {
	// 延迟指定时间
	delay(delay)
	// 执行任务
	action()
	// 执行完后，从timers中移除
	timersManager.timers.remove(id)
}
