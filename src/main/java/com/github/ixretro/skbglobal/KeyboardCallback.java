/*
 * Empty marker interface; SoftKeyboardGlobal implements it and KeyboardObserver keeps such
 * callbacks in its observers list.
 */
package com.github.ixretro.skbglobal;

public interface KeyboardCallback {
}
