/*
 * Holds the prop list for its screen in a LiveData and starts a request for it. fetchPropList
 * hands this view model to a request helper, running on a coroutine tied to the view model's
 * lifetime.
 */
package com.melmenia.beloved.page.treehouse.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melmenia.beloved.page.treehouse.model.PropItemInfo;
import com.melmenia.core.LoadStateViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TreeHouseViewModel extends LoadStateViewModel {
    public final MutableLiveData<java.util.List<PropItemInfo>> propList = new MutableLiveData<>();

    public void fetchPropList() {
        TreeHouseViewModel viewModel = this;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Launching in viewModelScope cancels the request when the view model is cleared. The
        // Default dispatcher keeps the call off the main thread, so any LiveData update made from
        // it has to use postValue rather than setValue.
        BuildersKt.launch(viewModelScope, dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> PropListRequestKt.getPropList(viewModel, continuation));
    }
}
