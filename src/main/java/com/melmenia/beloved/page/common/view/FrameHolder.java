/*
 * Immutable pairing of a FrameLayout container with an integer index, typed as KeyboardEventListener so it can be
 * passed wherever a KeyboardEventListener is expected.
 */
package com.melmenia.beloved.page.common.view;

import android.widget.FrameLayout;

import com.github.ixretro.skbglobal.KeyboardEventListener;

public final class FrameHolder implements KeyboardEventListener {

    public final int index;

    public final FrameLayout container;

    public FrameHolder(FrameLayout frameLayout, int value) {
        this.index = value;
        this.container = frameLayout;
    }

}
