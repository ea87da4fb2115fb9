/*
 * View model that loads mood records for a scene and a time range off the main thread, reporting
 * progress through the inherited load state. The request and moodRecordList are RecordViewModel's.
 */
package com.melmenia.beloved.page.sky.vm;

import com.melmenia.core.LoadState;
import com.melmenia.core.LoadStatus;

public final class MoodRecordViewModel extends RecordViewModel {
    /**
     * LOADING is sent with postValue, which may be called from any thread, before the request
     * coroutine starts on the IO dispatcher. That coroutine is tied to viewModelScope, so it is
     * cancelled when this view model is cleared.
     */
    public final void loadMoodRecordList(int scene, String startTime, String endTime) {
        getLoadState().postValue(new LoadStatus(LoadState.LOADING));
        getMoodRecordList(startTime, endTime, scene);
    }
}
