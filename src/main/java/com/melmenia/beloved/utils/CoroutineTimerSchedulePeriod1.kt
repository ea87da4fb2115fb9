/*
 * Waits initialDelay, then loops running action and sleeping period, so each interval adds to the
 * action's own run time.
 */
package com.melmenia.beloved.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 定时按照规定的时间段循环执行的任务
 */
private suspend fun CoroutineScope.schedulePeriodAction(
	initialDelay: Long,
	action: suspend () -> Unit,
	period: Long,
) {
	// 延迟指定时间
	delay(initialDelay)
	while (true) {
		if (!isActive) break
		// 执行任务
		action()
		// 休眠指定周期
		delay(period)
	}
}

/** The timer job's body (CoroutineTimerManager.schedulePeriodic): schedulePeriodAction in the job's scope. */
fun schedulePeriodBlock(
	initialDelay: Long,
	action: suspend () -> Unit,
	period: Long,
): suspend CoroutineScope.() -> Unit = { schedulePeriodAction(initialDelay, action, period) }
