/*
 * View model that adds one untyped LiveData, result, to the load-state behaviour inherited from
 * LoadStateViewModel.
 */
package com.melmenia.beloved.page.main.vm;

import androidx.lifecycle.MutableLiveData;

import com.melmenia.core.LoadStateViewModel;

public final class MineViewModel extends LoadStateViewModel {
    public final MutableLiveData result = new MutableLiveData<>();
}
