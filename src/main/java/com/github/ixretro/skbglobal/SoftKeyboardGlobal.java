/*
 * Holds process-wide keyboard state in static fields, plus the single INSTANCE that
 * ObserverManager registers as a callback on each activity's observer.
 */
package com.github.ixretro.skbglobal;

import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SoftKeyboardGlobal implements KeyboardCallback {

    public static final Lazy callbacks = LazyKt.lazy(CallbacksSupplier.INSTANCE);

    public static final SoftKeyboardGlobal INSTANCE = new SoftKeyboardGlobal();

    public static boolean observing = false;

    public static boolean keyboardVisible;

    public static int softInputMode;

    /** Adds a keyboard callback to callbacks unless an equal one is already there. */
    @SuppressWarnings("unchecked")
    public static void register(Object callback) {
        LinkedList<Object> list = (LinkedList<Object>) callbacks.getValue();
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    public static void unregister(Object callback) {
        ((LinkedList<?>) callbacks.getValue()).remove(callback);
    }
}
