/*
 * Builds a lookup from LoadState ordinals to small case numbers: SUCCESS is 1, FAILED is 2,
 * LOADING is 3, and any other constant is 0.
 */
package com.melmenia.beloved.page.sky.activity;

import com.melmenia.core.LoadState;

public abstract class LoadStateSwitchMap {
    // Maps LoadState ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$melmenia$core$LoadState;

    static {
        int[] cases = new int[LoadState.values().length];
        // Each assignment is guarded, so a constant missing from LoadState at runtime leaves its
        // slot at 0 instead of failing class setup.
        try {
            cases[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$melmenia$core$LoadState = cases;
    }
}
