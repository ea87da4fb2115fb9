/*
 * Owns a timer manager bound to the view model's coroutine scope and a LiveData state holder, and
 * calls the manager's cancelAll when the view model is cleared.
 */
package com.melmenia.beloved.page.river.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melmenia.beloved.utils.CoroutineTimerManager;
import com.melmenia.core.LoadStateViewModel;

public final class RiverViewModel extends LoadStateViewModel {
    public final CoroutineTimerManager worker;
    public final MutableLiveData state;

    public RiverViewModel() {
        CoroutineTimerManager coroutineTimerManager = new CoroutineTimerManager(ViewModelKt.getViewModelScope(this));
        this.worker = coroutineTimerManager;
        this.state = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Log.e("fsdfsdfsd", "onCleared");
        this.worker.cancelAll();
    }
}
