package com.melmenia.beloved.page.treehouse.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.compat.CompatUtils;

import com.melmenia.core.LoadStateViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.h0_2;

import dispatch.BitmapPoolOps;
import dispatch.QASelectListener;

public final class TreeHouseViewModel extends LoadStateViewModel {
    public final MutableLiveData propList = new MutableLiveData<>();

    public static void fetchPropList(TreeHouseViewModel viewModel) {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        QASelectListener dispatcher = h0_2.a;
        CompatUtils.launchWithDefaults(viewModelScope, BitmapPoolOps.INSTANCE, null, new TreeHouseViewModel$getPropList$1(viewModel, null), 2);
    }
}
