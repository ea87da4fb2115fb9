/*
 * Measures the soft keyboard height after a layout pass of the ruler popup and pushes changes to
 * every SoftKeyboardGlobal held by the observer. onLayoutChange subtracts the cursor window's
 * bottom from the ruler window's bottom, then decides from layoutPending, earlier visibility and
 * lastHeight whether to notify. notifyHeightChanged casts each callback to FrameHolder and either
 * animates a MoodSelectRiver or hands the height to a MoodSelectView. The height is then stored as
 * the global's softInputMode. lastHeight is the state shared between the two methods.
 */
package com.github.ixretro.skbglobal

import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import com.melmenia.beloved.page.common.view.FrameHolder
import com.melmenia.beloved.page.common.view.MoodSelectRiver
import com.melmenia.beloved.page.common.view.MoodSelectView

class KeyboardHeightListener(val observer: KeyboardObserver) : View.OnLayoutChangeListener {
    /**
     * This starts at 0, meaning the keyboard is closed, and is compared with each new height to
     * skip repeats.
     */
    var lastHeight = 0

    fun notifyHeightChanged(height: Int) {
        // Iterating over ArrayList copies lets observers and callbacks change the real lists while
        // notifications run.
        if (observer.observers.isNotEmpty()) {

            // check if there is observers
            (ArrayList(observer.observers)).run {
                // loop observers for notification
                forEach {
                    val global = it as SoftKeyboardGlobal
                    (ArrayList(SoftKeyboardGlobal.callbacks.value as java.util.LinkedList<*>)).run {
                        forEach {
                            val holder = it as FrameHolder
                            val index = holder.index
                            val container = holder.container
                            // Index 0 means the container is a MoodSelectRiver, slid up by the
                            // keyboard height over 200ms; any other index is treated as a
                            // MoodSelectView.
                            when (index) {
                                // holder of a MoodSelectRiver
                                0 -> {
                                    (container as MoodSelectRiver).animate()
                                        .translationY(-height.toFloat())
                                        .setDuration(200)
                                        .setInterpolator(AccelerateDecelerateInterpolator())
                                        .start()
                                }
                                else -> {
                                    (container as MoodSelectView).run {
                                        Log.e("是否前台",height.toString() + "--" + preKeyboardStatu)
                                       setKeyHeightChanged(height)
                                    }

                                }
                            }
                        }
                        // preMode is the height stored on the previous call, so 0 means the
                        // keyboard was closed.
                        val preMode = SoftKeyboardGlobal.softInputMode
                        when {
                            //键盘由关闭变为打开,没有进行任何操作
                            (preMode == 0 && height > 0)->{
                                forEach {
                                }
                            }
                            //键盘由打开变为关闭,没有进行任何操作
                            (preMode > 0 && height == 0)->{
                                forEach {
                                }
                            }
                        }
                        // This clears only the copy; global.callbacks keeps its listeners.
                        clear()
                    }
                    SoftKeyboardGlobal.softInputMode = height
                }
                clear()
            }

        }

        lastHeight = height
    }

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener detaches on its first call, so it reacts to only one layout pass per
        // registration.
        observer.getRulerPopWin().contentView.removeOnLayoutChangeListener(this)

        // remember the previous state and mark as visible
        val wasVisible = observer.visible
        if (!wasVisible) {
            observer.visible = true
        }

        // get ruler location
        observer.getRulerPopWin().contentView.getGlobalVisibleRect(observer.visibleFrame)
        // get cursor location
        observer.getCursorPopWin().contentView.getGlobalVisibleRect(observer.tempFrame)
        // get height from location
        val height = observer.visibleFrame.bottom - observer.tempFrame.bottom

        // With layoutPending set, the first visible pass notifies even an unchanged height;
        // without it, the first pass only records a baseline.
        if (observer.layoutPending) {
            if (wasVisible) {
                if (height != lastHeight) {
                    notifyHeightChanged(height)
                }
            } else {
                notifyHeightChanged(height)
            }
        } else {
            if (wasVisible) {
                if (height != lastHeight) {
                    notifyHeightChanged(height)
                }
            } else {
                lastHeight = height
            }
        }

        if (height != lastHeight) {
            notifyHeightChanged(height)
        }

        if (observer.showOnStart) {
            (view as TextView).run {
                text = height.toString()
                // With height 840 and lineHeight 50, the bottom padding is 790, so the number sits
                // at the keyboard edge; max keeps the padding non-negative when height is 0.
                setPadding(0, 0, 0, Math.max(height - lineHeight, 0))
            }
        }
    }
}
