/*
 * Click helpers that pair a touch listener with ClickEffectListener and hold the shared click
 * state it reads. isClickAllowed debounces per view through two tags: one stores the last click
 * time and the other the interval, which the install helpers set before attaching listeners.
 * clickWithEffect uses its delay both as the interval and as the flag-release delay, while the
 * player variant fixes both at 500 ms. vibrate fires a 50 ms one-shot.
 */
package com.melmenia.core.utils.ext

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.TextView
import java.util.concurrent.atomic.AtomicBoolean

var pressCount = 0
/**
 * Shared by all views: set while a click is being handled and cleared by the posted release.
 */
@JvmField
val clickInProgress = AtomicBoolean(false)
/**
 * Written when a guarded click finishes and read to detect a stuck flag after 500 ms.
 */
@JvmField
var lastClickTime = 0L

// 最后一次按下的时候
var lastPressTime = 0L

/**
 * 设置该TextView四周drawable的透明度
 *
 * @param alpha 透明度
 * */
fun TextView.setDrawablesAlpha(alpha: Int) {
    //获取四个方向的drawable
    compoundDrawables.forEach {
        //设置透明度
        it?.alpha = alpha
    }
}

// 点击逻辑
fun isClickAllowed(view: View): Boolean {
    val currentTime = System.currentTimeMillis()
    // A missing tag defaults to -301, so the first click passes against the 300 ms default
    // interval.
    val lastClickTime = view.getTag(1123460103) ?: -301L // 初始化为较小的值以允许第一次点击
    val debounceInterval = view.getTag(1123461123) ?: 300L // 设置防抖间隔（300ms）

    // Example: interval 800, last click at 1000, now 1700 gives 700 < 800, so the click is
    // blocked; the time is still updated, so rapid tapping keeps extending the block.
    val result = (currentTime - (lastClickTime as Long) >= (debounceInterval as Long))
    view.setTag(1123460103, currentTime) // 更新最后一次点击时间
    return result
}

// 点击事件扩展
@SuppressLint("ClickableViewAccessibility", "SuspiciousIndentation")
fun <T : View> T.clickWithEffect(delayMillis: Long = 800, block: (T) -> Unit) {
    // Must be set before any click so that isClickAllowed uses delayMillis instead of 300.
    this.setTag(1123461123, delayMillis)

    setOnTouchListener(ClickEffectTouchListener(this, 1, false))

    setOnClickListener(
        ClickEffectListener(
            this,
            false,
            block,
            delayMillis,
            mode = 1
        )
    )
}

// 点击事件扩展（点击播放）
@SuppressLint("ClickableViewAccessibility", "SuspiciousIndentation")
fun <T : TextView> T.clickWithEffectClickPlayer(block: (T) -> Unit) {

    setTag(1123461123, 500L)

    setOnTouchListener(ClickEffectTouchListener(this, 0, false))

    setOnClickListener(ClickEffectListener(
        this,
        false,
        block,
        500,
        mode = 0
    )
    )
}

// 震动
fun vibrate(context: Context) {
    // On API 31 and above the vibrator comes from VibratorManager; older versions use the
    // deprecated vibrator service.
    val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
    }

    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
}
