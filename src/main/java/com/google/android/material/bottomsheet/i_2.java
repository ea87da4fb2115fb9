/*
 * The bottom sheet's edge-to-edge callback (minified name, built by DispatchHolder kind 1): while the
 * sheet's top lies under the status bar, the sheet is padded down by the part it covers, and the
 * status bar icons keep the appearance the window had when e() was called.
 */
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public final class i_2 extends BottomSheetBehavior.BottomSheetCallback {
    private final WindowInsetsCompat insets;
    private final int initialPaddingTop;
    private Window window;
    private boolean lightStatusBar;

    public i_2(View bottomSheet, WindowInsetsCompat insets) {
        this.insets = insets;
        this.initialPaddingTop = bottomSheet.getPaddingTop();
    }

    /** Remembers the window and whether its status bar icons are dark (light appearance). */
    public void e(Window window) {
        if (this.window == window) {
            return;
        }
        this.window = window;
        if (window != null) {
            lightStatusBar = WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightStatusBars();
        }
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    private void setPaddingForPosition(View bottomSheet) {
        int insetTop = insets.getSystemWindowInsetTop();
        int covered = bottomSheet.getTop() < insetTop ? insetTop - bottomSheet.getTop() : 0;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), initialPaddingTop + covered,
                bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        if (window != null) {
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBar);
        }
    }
}
