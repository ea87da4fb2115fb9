/*
 * Keeps one MutableLiveData of LoadStatus inside a ViewModel, so observers can follow load status
 * across configuration changes.
 */
package com.melmenia.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LoadStateViewModel extends ViewModel {

    private MutableLiveData<LoadStatus> loadState = new MutableLiveData<>() ;

    public final MutableLiveData<LoadStatus> getLoadState() {
        return loadState;
    }

    /**
     * Swaps the holder object itself, so observers still attached to the old LiveData never see
     * values posted to the new one.
     */
    public final void setLoadState(MutableLiveData<LoadStatus> loadState) {
        this.loadState = loadState;
    }


}
