/*
 * Overrides nothing, so every page event falls through to the empty ViewPager2 callback defaults.
 */
package com.melmenia.beloved.page.customize.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageListener extends ViewPager2.OnPageChangeCallback {
}
