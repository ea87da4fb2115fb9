package com.github.ixretro.skbglobal

import java.util.LinkedList

/**
 * Supplies a new empty LinkedList on each call to hold KeyboardEventListener callbacks.
 */
internal object CallbacksSupplier : () -> LinkedList<KeyboardEventListener> {
    override fun invoke(): LinkedList<KeyboardEventListener> {
        return LinkedList()
    }
}
