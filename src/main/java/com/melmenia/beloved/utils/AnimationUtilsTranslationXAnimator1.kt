package com.melmenia.beloved.utils

//translationXAnimator中func的默认空回调
val TranslationXAnimator: () -> Unit = {
}
