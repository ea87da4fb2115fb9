/*
 * Runs countdowns through a CoroutineTimerManager bound to viewModelScope and exposes the seconds
 * left and a state value as LiveData. start10MinCountdown resets to 600 seconds and hands a
 * periodic job to the timer, while startCountdown hands over a single job with a caller-given
 * duration. All timers are cancelled when the view model is cleared.
 */
package com.melmenia.beloved.page.common.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melmenia.beloved.utils.CoroutineTimerManager;
import com.melmenia.core.LoadStateViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class CountDownViewModel extends LoadStateViewModel {

    public final CoroutineTimerManager timer;

    public final MutableLiveData stateLiveData;

    public final MutableLiveData countdown;

    /**
     * Set to 600 here. The scheduled job receives this view model, so it can count the value down.
     */
    public int remainingSeconds;

    public final int stepOne = 1;

    public final int stepTwo = 2;

    public CountDownViewModel() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.timer = new CoroutineTimerManager(scope);
        this.stateLiveData = new MutableLiveData<>();
        this.countdown = new MutableLiveData<>();
    }

    public final void start10MinCountdown() {
        // The field and the LiveData are both set to 600 (ten minutes) before scheduling, so
        // observers see the full count at once. cancelSkyTimer is called before the periodic job
        // is scheduled.
        this.remainingSeconds = 600;
        this.countdown.postValue(600);
        CoroutineTimerManager coroutineTimerManager = this.timer;
        coroutineTimerManager.cancelSkyTimer();
        coroutineTimerManager.schedulePeriodic(new CountDownViewModel$start10MinCountdown$1(this, null));
    }

    public final void startCountdown(int duration) {
        CountDownViewModel$startCountdown$1 block = new CountDownViewModel$startCountdown$1(this, duration, null);
        // Unlike start10MinCountdown, this method cancels nothing first and leaves
        // remainingSeconds untouched.
        this.timer.startTimer(block);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Log.e("fsdfsdfsd", "onCleared");
        // cancelAll stops the manager's jobs as well, on top of the framework cancelling
        // viewModelScope when the view model is cleared.
        this.timer.cancelAll();
    }
}
