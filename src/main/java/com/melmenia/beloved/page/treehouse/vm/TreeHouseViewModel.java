package com.melmenia.beloved.page.treehouse.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.compat.CompatUtils;

import com.melmenia.core.LoadStateViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import dispatch.BitmapPoolOps;

public final class TreeHouseViewModel extends LoadStateViewModel {
    public final MutableLiveData propList = new MutableLiveData<>();

    public static void fetchPropList(TreeHouseViewModel viewModel) {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CompatUtils.launchWithDefaults(viewModelScope, BitmapPoolOps.INSTANCE, null, new TreeHouseViewModel$getPropList$1(viewModel, null), 2);
    }
}
