/*
 * Reloads the wishing list through the activity's view model both when a list item is clicked and
 * when the refresh layout asks for more. A load-more request also shows a fixed toast first.
 */
package com.melmenia.beloved.page.sky.activity;

import android.view.View;

import app.compat.ToastUtils;
import app.recycler.DelegateAdapter;
import app.recycler.OnItemClickCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class WishingBottleListener implements OnItemClickCallback, OnLoadMoreListener {
    public final WishingBottleActivity activity;

    public WishingBottleListener(WishingBottleActivity activityTmp) {
        activity = activityTmp;
    }

    @Override
    public final void onItemClick(DelegateAdapter adapter, View view, int position) {
        // The clicked position is not used; any item triggers the same reload.
        activity.getViewModel().loadWishingList();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ToastUtils.show("加载");
        activity.getViewModel().loadWishingList();
    }
}
