/*
 * Keeps countdown values in LiveData: each start10MinCountdown call lowers remainingSeconds by one
 * and posts it to countdown, and once it reaches zero or below, stepTwo goes to stateLiveData and
 * the timer is cancelled.
 */
package com.melmenia.beloved.page.common.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Timer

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
        stateLiveData.postValue(action)
    }

    // Timer to handle countdown
    private val timer = Timer()
    private var remainingSeconds: Int = 0

    // State a countdown restarts from
    val stepOne: Int = 1

    // State posted once the countdown reaches zero
    var stepTwo: Int = 0

    val stateLiveData = MutableLiveData<Int>()
    fun start10MinCountdown() {
        // remainingSeconds starts at 0, so the first call posts -1 and takes the <= 0 branch at
        // once.
        remainingSeconds--
        _countdown.postValue(remainingSeconds)
        if (remainingSeconds <= 0) {
            stateLiveData.postValue(stepTwo)
            timer.cancel()
        }
    }
}
