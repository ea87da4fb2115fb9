/*
 * Listener for a BaseRecyclerView screen that handles pull-to-refresh, load-more and item clicks. A
 * refresh shows a toast and then posts a RefreshFinishTask in mode 1 (finish refresh) onto the
 * refresh layout; a load-more posts one in mode 0 (finish load-more). A click adds a header and
 * scrolls the list to the top.
 */
package com.melmenia.beloved.page.test.activity;

import app.recycler.DelegateAdapter;
import app.recycler.OnItemClickCallback;

import android.view.View;

import app.compat.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class BaseRecyclerViewListener implements OnRefreshListener, OnLoadMoreListener, OnItemClickCallback {
    public final BaseRecyclerView this$0;

    public BaseRecyclerViewListener(BaseRecyclerView baseRecyclerView) {
        this.this$0 = baseRecyclerView;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ToastUtils.show("加载");
        // finish the refresh after two seconds
        this.this$0.getBinding2().refreshLayout.postDelayed(new RefreshFinishTask(this.this$0, 1), 2000L);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // finish the load-more after two seconds
        this.this$0.getBinding2().refreshLayout.postDelayed(new RefreshFinishTask(this.this$0, 0), 2000L);
    }

    @Override
    public final void onItemClick(DelegateAdapter adapter, View view, int pos) {
        this.this$0.addHeader();
        // The smooth scroll to position 0 starts only after addHeader has returned.
        this.this$0.getBinding2().rvAllCourse.smoothScrollToPosition(0);
    }
}
