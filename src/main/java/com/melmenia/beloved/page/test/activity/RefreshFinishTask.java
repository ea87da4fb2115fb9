/*
 * Runnable that calls one of two SmartRefreshLayout methods on the given BaseRecyclerView's
 * refresh layout, depending on mode: finishLoadMore or finishRefresh. Both wait until 300 ms have
 * passed since the layout opened.
 */
package com.melmenia.beloved.page.test.activity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshFinishTask implements Runnable {
    /**
     * Mode 0 finishes a load-more; every other value finishes a refresh.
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
                // finishLoadMore waits out the rest of 300 ms since the layout opened, then closes
                // the footer as a success.
                refreshLayout.finishLoadMore();
                return;
            }
            default: {
                SmartRefreshLayout refreshLayout2 = baseRecyclerView.getBinding2().refreshLayout;
                // The same wait, then the header closes as a success.
                refreshLayout2.finishRefresh();
                return;
            }
        }
    }
}
