package com.melmenia.beloved.utils

import android.view.View

//布局隐藏动画结束后：处理view后再执行func
fun SetBtGone2(v: View, func: () -> Unit): () -> Unit = {
	com.bumptech.glide.c_2.F(v)
	func()
}
