/*
 * ViewPager2 page-change callback that only defers to the base implementation and adds no
 * behaviour of its own.
 */
package com.melmenia.beloved.page.customize.lowactivity;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
