/*
 * Loads one page of chat entries in a coroutine tied to the view model's lifetime and reports
 * progress through the inherited load-state LiveData.
 */
package com.melmenia.beloved.page.chat.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melmenia.core.LoadState;
import com.melmenia.core.LoadStateViewModel;
import com.melmenia.core.LoadStatus;

import app.compat.CompatUtils;

import dispatch.LaunchDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ChatListViewModel extends LoadStateViewModel {

    /**
     * Nothing in this class posts to chatList directly; the launched job receives the view model
     * and so can fill it.
     */
    public final MutableLiveData chatList = new MutableLiveData<>();

    /**
     * Static, so the view model is passed in. LOADING is posted before the launch so observers can
     * show progress before any result comes back. The job gets the page number together with the
     * fixed values 1 and 1000.
     */
    public static final void loadChatList(ChatListViewModel chatListViewModel, int page) {
        chatListViewModel.getLoadState().postValue(new LoadStatus(LoadState.LOADING));
        CoroutineScope scope = ViewModelKt.getViewModelScope(chatListViewModel);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        CompatUtils.launch$default(scope, LaunchDispatcher.INSTANCE, null, new ChatListViewModel$getChaList$1(chatListViewModel, page, 1, 1000, null), 2);
    }


}
