/*
 * Builds a lookup table indexed by LoadState ordinal that gives SUCCESS 1, FAILED 2 and LOADING 3,
 * while any other constant keeps the default 0.
 */
package com.melmenia.beloved.page.chat.activity;

import com.melmenia.core.LoadState;

// Maps LoadState ordinals to the case labels used by switches over LoadState.
public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$com$melmenia$core$LoadState;

    static {
        int[] map = new int[LoadState.values().length];
        // Each assignment is guarded on its own, so if one constant is missing at run time its
        // NoSuchFieldError is swallowed, its slot stays 0, and the remaining constants are still
        // mapped.
        try {
            map[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$melmenia$core$LoadState = map;
    }
}
