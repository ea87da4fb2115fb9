/*
 * View model that loads mood records for a scene and a time range off the main thread, reporting
 * progress through the inherited load state.
 */
package com.melmenia.beloved.page.sky.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melmenia.core.LoadState;
import com.melmenia.core.LoadStateViewModel;
import com.melmenia.core.LoadStatus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.compat.CompatUtils;

public final class MoodRecordViewModel extends LoadStateViewModel {
    /**
     * Raw-typed LiveData, so observers get no compile-time check on what is posted to it.
     */
    public final MutableLiveData moodRecordList = new MutableLiveData<>();

    /**
     * LOADING is sent with postValue, which may be called from any thread, before the request
     * coroutine starts on the IO dispatcher. That coroutine is tied to viewModelScope, so it is
     * cancelled when this view model is cleared.
     */
    public final void loadMoodRecordList(int scene, String startTime, String endTime) {
        getLoadState().postValue(new LoadStatus(LoadState.LOADING));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CompatUtils.launchWithDefaults(viewModelScope, Dispatchers.getIO(), null, new RecordViewModel$getMoodRecordList$1(this, startTime, endTime, scene, null), 2);
    }
}
