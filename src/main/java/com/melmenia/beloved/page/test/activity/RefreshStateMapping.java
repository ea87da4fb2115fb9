/*
 * Lookup table that maps RefreshState constants to small integers for use in switch statements. It
 * is indexed by enum ordinal, and any state not listed keeps the array default of 0.
 */
package com.melmenia.beloved.page.test.activity;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public abstract class RefreshStateMapping {
    public static final int[] $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState;

    static {
        // The array is sized from the runtime enum, so every ordinal it has can be used as an
        // index.
        int[] iArr = new int[RefreshState.values().length];
        // Each entry sits in its own try block, so if a constant is missing at runtime
        // (NoSuchFieldError), only that mapping is skipped and the rest are still filled.
        try {
            iArr[RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RefreshState.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RefreshState.Refreshing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RefreshState.ReleaseToRefresh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only once the table is fully built, so readers never see a partly filled array.
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState = iArr;
    }
}
