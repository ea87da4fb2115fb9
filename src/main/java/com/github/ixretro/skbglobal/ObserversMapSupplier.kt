package com.github.ixretro.skbglobal

import android.app.Activity
import java.util.WeakHashMap

/**
 * Supplies a fresh WeakHashMap, whose Activity keys don't keep their KeyboardObserver entries
 * alive.
 */
internal object ObserversMapSupplier : () -> WeakHashMap<Activity, KeyboardObserver> {
    override fun invoke(): WeakHashMap<Activity, KeyboardObserver> {
        return WeakHashMap()
    }
}
