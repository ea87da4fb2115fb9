package com.melmenia.beloved.utils

//包裹接收的exception和当前次数
private val wrapWithCount: (Throwable, Int) -> ErrorResult = { throwable, integer ->
	ErrorResult(throwable, integer)
}
