/*
 * Holds process-wide keyboard state in static fields, plus the single INSTANCE that
 * ObserverManager registers as a callback on each activity's observer.
 */
package com.github.ixretro.skbglobal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SoftKeyboardGlobal implements KeyboardCallback {

    public static final Lazy callbacks = LazyKt.lazy(CallbacksSupplier.INSTANCE);

    public static final SoftKeyboardGlobal INSTANCE = new SoftKeyboardGlobal();

    public static boolean observing = false;

    public static boolean keyboardVisible;

    public static int softInputMode;
}
