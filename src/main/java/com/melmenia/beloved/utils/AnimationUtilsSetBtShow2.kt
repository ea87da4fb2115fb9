package com.melmenia.beloved.utils

//在setBtShow中执行传入的func
fun funcDefault2(func: () -> Unit): () -> Unit = {
	func()
}
