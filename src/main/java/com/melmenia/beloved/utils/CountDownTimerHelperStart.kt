package com.melmenia.beloved.utils

//倒计时
suspend fun countDownTimerStart(): Unit = throw NullPointerException()
