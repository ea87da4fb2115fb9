/*
 * Sorts a wrapped error by type: connect and timeout failures take their own branch, while any
 * other throwable goes back out through Observable.error.
 */
package com.melmenia.beloved.utils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

//根据ErrorResult的异常类型，为特定异常类型做处理
private val flatMap: (ErrorResult) -> io.reactivex.ObservableSource<*> = { wrapper ->
	val throwable = wrapper.throwable
	if (throwable is ConnectException || throwable is SocketTimeoutException || throwable is TimeoutException) {
		throw NullPointerException()
	}
	io.reactivex.Observable.error<Any>(throwable)
}
