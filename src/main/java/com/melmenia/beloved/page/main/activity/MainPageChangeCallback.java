/*
 * ViewPager2 page callback that rebroadcasts each newly selected page index on the event bus.
 */
package com.melmenia.beloved.page.main.activity;

import androidx.viewpager2.widget.ViewPager2;

import eventbus.EventBus;

public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // Subscribers to "event_set_translation" receive the boxed index, for example 1 after a
        // swipe to the second page.
        EventBus.get("event_set_translation").post(Integer.valueOf(i));
    }
}
