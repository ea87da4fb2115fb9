/*
 * View model that starts loading the wishing list on the IO dispatcher in viewModelScope, holding
 * a page counter that starts at 1.
 */
package com.melmenia.beloved.page.sky.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melmenia.core.LoadStateViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.compat.CompatUtils;

public final class WishingListViewModel extends LoadStateViewModel {
    public final MutableLiveData wishingList = new MutableLiveData<>();

    /**
     * page is public and mutable. The launched task receives this view model, so it can read page
     * from here.
     */
    public int page = 1;

    /**
     * Unlike a load that reports LOADING, this method posts no load state before it launches the
     * request.
     */
    public final void loadWishingList() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CompatUtils.launchWithDefaults(viewModelScope, Dispatchers.getIO(), null, new SkyViewModel$getWishingList$1(this, null), 2);
    }
}
