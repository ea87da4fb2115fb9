/*
 * Starts a QA selection request and exposes its outcome to observers. qaSelect wraps the chosen
 * items under a "list" key, posts a loading status to the inherited load state, then launches a
 * coroutine that receives this ViewModel and that JSON.
 */
package com.melmenia.beloved.page.customize.vm;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.page.customize.model.QASelectModelList;
import com.melmenia.core.LoadState;
import com.melmenia.core.LoadStateViewModel;
import com.melmenia.core.LoadStatus;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;


/**
 * Builds the JSON payload for the selected items, marks the state as loading
 * and launches the selection coroutine.
 */
public final class QaSelectViewModel extends LoadStateViewModel {

    public final MutableLiveData<QaSelectionResult> mutableResult = new MutableLiveData<>();

    /**
     * Same object as mutableResult, so a value posted through either reaches observers of both.
     */
    public final MutableLiveData<QaSelectionResult> result = mutableResult;

    public final void qaSelect(QASelectModelList list) {
        final JSONObject json = new JSONObject();
        json.put("list",list.getList());
        // Posted before the launch, so observers see the loading state before anything the
        // coroutine produces.
        getLoadState().postValue(new LoadStatus(LoadState.LOADING));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        new QAViewModel(this).QASelect(json);
    }

}
