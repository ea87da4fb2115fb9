/*
 * Click listener that throttles handler calls with the global clickInProgress flag and
 * lastClickTime from OnClickExt, plus the per-view debounce in isClickAllowed. A click runs only
 * if no other click holds the flag. The flag is released by a runnable posted after delayMillis,
 * or on the next click once more than 500 ms have passed since the last one. Because the flag is
 * global, a click on one view blocks clicks on every view using this listener until it is
 * released.
 */
package com.melmenia.core.utils.ext

import android.view.View

// 点击事件实现
class ClickEffectListener<T : View>(val view: T, val vibrate: Boolean, val block: (T) -> Unit, val delayMillis: Long, val mode: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(it: View) {
        // Both branches run identical steps, so mode does not change behaviour here.
        when (mode) {
            0 -> {
                // 检查按下状态是否超时
                if (clickInProgress.get() && System.currentTimeMillis() - lastClickTime > 500) {
                    clickInProgress.set(false)
                }
                // 如果点击事件未正在进行
                if (!clickInProgress.getAndSet(true)) {
                    try {
                        if (isClickAllowed(view)) {
                            if (vibrate) {
                                com.melmenia.core.utils.ext.vibrate(it.context)
                            }
                            block(it as T)
                        }
                    } finally {
                        // Inside finally, so the timestamp and release run even when the block
                        // throws or the debounce rejects the click.
                        lastClickTime = System.currentTimeMillis()
                        view.postDelayed({
                            clickInProgress.set(false)
                        }, delayMillis)
                    }
                }
            }
            else -> {
                // 检查按下状态是否超时
                if (clickInProgress.get() && System.currentTimeMillis() - lastClickTime > 500) {
                    clickInProgress.set(false)
                }
                // 如果点击事件未正在进行
                if (!clickInProgress.getAndSet(true)) {
                    try {
                        if (isClickAllowed(view)) {
                            if (vibrate) {
                                com.melmenia.core.utils.ext.vibrate(it.context)
                            }
                            block(it as T)
                        }
                    } finally {
                        lastClickTime = System.currentTimeMillis()
                        view.postDelayed({
                            clickInProgress.set(false)
                        }, delayMillis)
                    }
                }

            }
        }
    }
}
