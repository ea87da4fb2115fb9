/*
 * Runnable that calls one of two SmartRefreshLayout methods on the given BaseRecyclerView's
 * refresh layout, depending on mode. Both calls get the same value, computed from how long ago the
 * layout's K0 timestamp was.
 */
package com.melmenia.beloved.page.test.activity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshFinishTask implements Runnable {
    /**
     * Mode 0 selects h(int, boolean); every other value selects i(int, boolean, Boolean).
     */
    public final int mode;
    public final BaseRecyclerView this$0;

    public RefreshFinishTask(BaseRecyclerView baseRecyclerView, int mode) {
        this.mode = mode;
        this.this$0 = baseRecyclerView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        BaseRecyclerView baseRecyclerView = this.this$0;
        switch (i) {
            case 0: {
                SmartRefreshLayout refreshLayout = baseRecyclerView.getBinding2().refreshLayout;
                // remaining part of 300 ms since K0, clamped to [0, 300], shifted into the upper 16 bits
                int tdf = Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - refreshLayout.K0))), 300) << 16;
                // Example: 120 ms after K0, 300 - 120 = 180, and 180 << 16 = 11796480. At 300 ms
                // or more the value is 0. If the clock reads earlier than K0, the elapsed time is
                // negative and the value is capped at 300 << 16.
                refreshLayout.h(tdf, false);
                return;
            }
            default: {
                SmartRefreshLayout refreshLayout2 = baseRecyclerView.getBinding2().refreshLayout;
                // The same formula as mode 0, computed again from the current time when this runs.
                int tdf2 = Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - refreshLayout2.K0))), 300) << 16;
                refreshLayout2.i(tdf2, true, Boolean.FALSE);
                return;
            }
        }
    }
}
