/*
 * Builds the cursor PopupWindow for a KeyboardObserver, a full-height, non-interactive strip that
 * is resized when the soft keyboard shows, unlike the ruler window, which sets no input-method
 * mode. KeyboardHeightListener takes the gap between the two windows' bottoms as the keyboard
 * height.
 */
package com.github.ixretro.skbglobal

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

internal class CursorPopWinFactory(
    private val owner: KeyboardObserver,
    private val activity: Activity
) :
    () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val popupWindow = PopupWindow(activity)
        val d = owner.density
        val showOnStart = owner.showOnStart
        val cursorView = if (showOnStart) {
            FrameLayout(activity).apply {
                val cursor = View(activity).apply {
                    background = ColorDrawable(Color.RED)
                }
                // The line is full width (-1) and 1dp tall at the bottom, so it marks the resized
                // window's bottom; with density 2.75 that is 2px.
                addView(cursor, FrameLayout.LayoutParams(-1, (1 * d).toInt(), Gravity.BOTTOM))
            }
        } else {
            View(activity)
        }
        popupWindow.apply {
            contentView = cursorView
            setBackgroundDrawable(null)
            // At density 3 the visible strip is 240px wide; otherwise a 1px window keeps the probe
            // unseen.
            width = if (showOnStart) (d * 80).toInt() else 1
            // A height of -1 means match parent, so the bottom edge follows the area the keyboard
            // leaves.
            height = -1
            elevation = 0f
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            isFocusable = false
            isTouchable = false
            isOutsideTouchable = false
        }
        return popupWindow
    }

}
