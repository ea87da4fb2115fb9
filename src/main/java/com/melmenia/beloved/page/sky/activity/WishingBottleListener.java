package com.melmenia.beloved.page.sky.activity;

import android.view.View;

import app.compat.ToastUtils;
import app.recycler.DelegateAdapter;
import app.recycler.OnItemClickCallback;

import com.melmenia.beloved.page.sky.vm.WishingListViewModel;

import refresh.RefreshLayout;

import refreshlistener.OnRefreshListener;

public final class WishingBottleListener implements OnItemClickCallback, OnRefreshListener {
    public final WishingBottleActivity activity;

    public WishingBottleListener(WishingBottleActivity activityTmp) {
        activity = activityTmp;
    }

    @Override
    public final void onItemClick(DelegateAdapter adapter, View view, int position) {
        ((WishingListViewModel) activity.viewModel.getValue()).loadWishingList();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ToastUtils.show("加载");
        ((WishingListViewModel) activity.viewModel.getValue()).loadWishingList();
    }
}
