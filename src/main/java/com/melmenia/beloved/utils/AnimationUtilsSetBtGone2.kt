package com.melmenia.beloved.utils

import com.melmenia.core.utils.ext.ViewHelpers
import android.view.View

//布局隐藏动画结束后：处理view后再执行func
fun SetBtGone2(v: View, func: () -> Unit): () -> Unit = {
	ViewHelpers.gone(v)
	func()
}
