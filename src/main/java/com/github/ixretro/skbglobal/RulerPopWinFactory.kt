/*
 * Builds the ruler PopupWindow, a full-height, non-interactive strip whose bottom stays at the
 * screen's visible bottom and serves as the reference for keyboard measurement. When showOnStart
 * is set, it is an 80dp outlined TextView that KeyboardHeightListener fills with the measured
 * height.
 */
package com.github.ixretro.skbglobal

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

internal class RulerPopWinFactory(val owner: KeyboardObserver, private val activity: Activity) :
    () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val popupWindow = PopupWindow(activity)

        val d = owner.density
        val showOnStart = owner.showOnStart
        val rulerView = if (showOnStart) {
            TextView(activity).apply {
                background = GradientDrawable().apply {
                    // The stroke is 1dp wide, truncated to whole pixels.
                    setStroke((1 * d).toInt(), Color.LTGRAY)
                }
                // Bottom gravity together with the listener's bottom padding places the height
                // number at the keyboard's top edge.
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                setTextColor(Color.RED)
            }
        } else {
            View(activity)
        }
        popupWindow.apply {
            contentView = rulerView
            setBackgroundDrawable(null)
            width = if (showOnStart) (80 * d).toInt() else 1
            height = -1
            elevation = 0f
            isFocusable = false
            isTouchable = false
            isOutsideTouchable = false
        }
        return popupWindow

    }
}
