package com.melmenia.beloved.utils

//translationXY中func的默认空回调
val TranslationXY: () -> Unit = {
}
