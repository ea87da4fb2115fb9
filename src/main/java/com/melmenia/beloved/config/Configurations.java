/*
 * Holds process-wide dialog list settings as mutable statics, which start at a limit of 20 with
 * both flags true, and starts loading their configuration off the calling thread.
 */
package com.melmenia.beloved.config;

import app.compat.CompatUtils;

import dispatch.BackgroundDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class Configurations {
    public static int dialogListLimit = 20;
    public static boolean dialogListAutoLoad = true;
    public static boolean dialogListEnabled = true;

    /**
     * Starts loading the dialog list configuration in a background coroutine.
     */
    public static void getDialogListConfigInfo() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Returns without waiting; the coroutine runs in a scope built on BackgroundDispatcher.
        CompatUtils.launchWithDefaults(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(BackgroundDispatcher.INSTANCE), null, null,
                new Configurations$getDialogListConfigInfo$1(null), 3);
    }
}
