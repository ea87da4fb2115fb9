/*
 * View model that adds one LiveData, result (the app update on offer), to the load-state behaviour
 * inherited from LoadStateViewModel. Made with the home screen, it asks once for an app update; MainActivity
 * opens the upgrade dialog from what result gets.
 */
package com.melmenia.beloved.page.main.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melmenia.beloved.page.launcher.model.AppUpgradeBean;
import com.melmenia.core.LoadStateViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeViewModel extends LoadStateViewModel {
    public final MutableLiveData<AppUpgradeBean> result = new MutableLiveData<>();

    public HomeViewModel() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MainViewModelCheckUpdateAppKt.checkUpdateApp(this, continuation));
    }
}
