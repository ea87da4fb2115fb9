/*
 * Holds a globalData LiveData and, on each getGlobal call, launches a coroutine that is handed
 * this view model.
 */
package com.melmenia.beloved.page.test.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melmenia.core.LoadStateViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;


public final class TestViewModel extends LoadStateViewModel {
  public final MutableLiveData globalData = new MutableLiveData();

  public final void loadGlobal() {
    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // The launch is tied to viewModelScope, which androidx cancels when the view model is cleared;
    // repeated calls each start a separate launch.
    BuildersKt.launch(viewModelScope, defaultDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> TestViewModelGlobalKt.fetchGlobalData(this, continuation));
  }
}
