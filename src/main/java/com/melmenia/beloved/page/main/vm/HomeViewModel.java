/*
 * View model that adds one LiveData, result (the update offer), to the load-state behaviour
 * inherited from LoadStateViewModel.
 */
package com.melmenia.beloved.page.main.vm;

import androidx.lifecycle.MutableLiveData;

import com.melmenia.beloved.page.launcher.model.AppUpgradeBean;
import com.melmenia.core.LoadStateViewModel;

public final class HomeViewModel extends LoadStateViewModel {
    public final MutableLiveData<AppUpgradeBean> result = new MutableLiveData<>();
}
