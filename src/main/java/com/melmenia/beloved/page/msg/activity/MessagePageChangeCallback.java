/*
 * Sends an analytics event through ThinkingDataReporter each time the ViewPager2 on the message
 * screen settles on a page.
 */
package com.melmenia.beloved.page.msg.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.melmenia.report.thinkingdata.ThinkingDataReporter;

public final class MessagePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // Only pages 0 and 1 are tracked, each with its own event name and null properties; any
        // other index sends nothing.
        if (i == 0) {
            ThinkingDataReporter.trackEvent("消息列表_通知", null);
        } else if (i == 1) {
            ThinkingDataReporter.trackEvent("消息列表_消息", null);
        }
    }
}
