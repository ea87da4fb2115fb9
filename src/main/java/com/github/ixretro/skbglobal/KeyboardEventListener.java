/*
 * Declares a listener type that has no methods of its own.
 */
package com.github.ixretro.skbglobal;

public interface KeyboardEventListener {
}
