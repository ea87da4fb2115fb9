/*
 * Listener for a BaseRecyclerView screen that handles pull-to-refresh and item clicks. A refresh
 * shows a toast and then posts a RefreshFinishTask in mode 0 onto the refresh layout. A click adds
 * a header and scrolls the list to the top.
 */
package com.melmenia.beloved.page.test.activity;

import app.recycler.DelegateAdapter;
import app.recycler.OnItemClickCallback;

import android.view.View;

import app.compat.ToastUtils;

import refreshapi.RefreshLayoutApi;
import refreshlistener.LoadMoreListener;
import refreshlistener.RefreshListener;

public final class BaseRecyclerViewListener implements RefreshListener, LoadMoreListener, OnItemClickCallback {
    public final BaseRecyclerView this$0;

    public BaseRecyclerViewListener(BaseRecyclerView baseRecyclerView) {
        this.this$0 = baseRecyclerView;
    }

    @Override
    public final void onRefresh(RefreshLayoutApi refreshLayout) {
        ToastUtils.show("加载");
        // finish the refresh after two seconds
        this.this$0.getBinding2().refreshLayout.postDelayed(new RefreshFinishTask(this.this$0, 0), 2000L);
    }

    @Override
    public final void onItemClick(DelegateAdapter adapter, View view, int pos) {
        this.this$0.addHeader();
        // The smooth scroll to position 0 starts only after addHeader has returned.
        this.this$0.getBinding2().rvAllCourse.smoothScrollToPosition(0);
    }
}
