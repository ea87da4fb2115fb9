package com.melmenia.beloved.utils

//alphaAnimator中func的默认空回调
val AlphaAnimator3: () -> Unit = {
}
