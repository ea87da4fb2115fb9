package com.melmenia.beloved.utils

//scale中func的默认空回调
val Scale01: () -> Unit = {
}
