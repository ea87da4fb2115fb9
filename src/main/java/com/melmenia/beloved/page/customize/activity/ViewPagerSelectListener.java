/*
 * onPageSelected only forwards the position to the empty base method, and scroll callbacks keep
 * their defaults.
 */
package com.melmenia.beloved.page.customize.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSelectListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
