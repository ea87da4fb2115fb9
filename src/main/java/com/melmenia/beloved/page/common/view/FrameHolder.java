/*
 * Immutable pairing of a FrameLayout container with an integer index, typed as f_2 so it can be
 * passed wherever an f_2 is expected.
 */
package com.melmenia.beloved.page.common.view;

import android.widget.FrameLayout;

import com.github.ixretro.skbglobal.f_2;

public final class FrameHolder implements f_2 {

    public final int index;

    public final FrameLayout container;

    public FrameHolder(FrameLayout frameLayout, int value) {
        this.index = value;
        this.container = frameLayout;
    }

}
