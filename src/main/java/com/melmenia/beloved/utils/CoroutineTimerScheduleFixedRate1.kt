/*
 * Repeats action until the scope is cancelled, pacing runs by deadlines counted from one start
 * time rather than from the end of each run.
 */
package com.melmenia.beloved.utils

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

//周期性任务，控制块执行一次后才开启的下次执行
suspend fun CoroutineScope.scheduleFixedRateLoop(
	period: Duration,
	action: suspend () -> Unit,
	initialDelay: Duration,
) {
	delay(initialDelay)
	val startTime = System.nanoTime()
	var count = 0L
	while (isActive) {
		val loopTime = System.nanoTime()
		action()
		count++
		val nextTime = startTime + period.inWholeNanoseconds * count
		// 计算本次实际耗时是否比要求的周期规定的时间短，如果短则等待
		val waitTime = nextTime - System.nanoTime()
		// When a run overruns its deadline the wait is skipped, so the next run starts at once
		// without sleeping.
		if (waitTime > 0) {
			delay(waitTime.toDuration(DurationUnit.NANOSECONDS))
		}
	}
}
