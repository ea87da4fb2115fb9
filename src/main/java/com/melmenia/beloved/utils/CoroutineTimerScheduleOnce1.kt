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

/** The timer job's body (CoroutineTimerManager.scheduleOnce): scheduleOnceAction in the job's scope. */
fun scheduleOnceBlock(
	delay: Long,
	action: suspend () -> Unit,
	timersManager: CoroutineTimerManager,
	id: String,
): suspend CoroutineScope.() -> Unit = { scheduleOnceAction(delay, action, timersManager, id) }
