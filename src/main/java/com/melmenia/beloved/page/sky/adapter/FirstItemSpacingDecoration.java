/*
 * An item decoration that adds a 10 dp left inset only to the view at adapter position 0, so the
 * first item stands off the list's start edge while every other item's offsets are left unchanged.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.utils.DensityUtils;

import org.jetbrains.annotations.NotNull;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public FirstItemSpacingDecoration() {
        super();
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // getChildAdapterPosition returns NO_POSITION (-1) for views being removed, so those views
        // never match 0.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            // Any exception from the dp conversion is swallowed, and the left offset is left as it
            // was.
            try {
                outRect.left = DensityUtils.dpToPx(10);
            } catch (Exception ignored) {
            }
        }
    }
}
