/*
 * Keeps countdown values in LiveData: start10MinCountdown counts remainingSeconds down from 600,
 * one a second, posting each value to countdown; once it reaches zero, stepTwo goes to
 * stateLiveData and the timer stops. startCountdown posts its state a minute later.
 */
package com.melmenia.beloved.page.common.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountDownViewModel : ViewModel() {
    // LiveData to store the countdown time
    private val _countdown = MutableLiveData<Int>()
    val countdown: LiveData<Int> get() = _countdown


    fun startRepeatingTask() {
        _countdown.postValue(0)
    }

    fun startFixedRateTask() {
    }

    fun startCountdown(action: Int) {
        // One minute later (the one-shot interval of CoroutineTimerManager), not at once: the sky
        // screen calls this from its observer of stateLiveData.
        viewModelScope.launch {
            delay(60_000)
            stateLiveData.postValue(action)
        }
    }

    // Timer to handle countdown
    private var timer: Job? = null
    private var remainingSeconds: Int = 0

    // State a countdown restarts from
    val stepOne: Int = 1

    // State posted once the countdown reaches zero
    var stepTwo: Int = 0

    val stateLiveData = MutableLiveData<Int>()
    fun start10MinCountdown() {
        remainingSeconds = 600
        _countdown.postValue(remainingSeconds)
        timer?.cancel()
        timer = viewModelScope.launch {
            while (remainingSeconds > 0) {
                delay(1000)
                remainingSeconds--
                _countdown.postValue(remainingSeconds)
            }
            stateLiveData.postValue(stepTwo)
        }
    }
}
