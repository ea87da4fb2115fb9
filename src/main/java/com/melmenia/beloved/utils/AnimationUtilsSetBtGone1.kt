package com.melmenia.beloved.utils

//setBtGone中func的默认空回调
val SetBtGone: () -> Unit = {
}
