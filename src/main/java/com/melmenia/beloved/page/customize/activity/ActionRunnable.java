/*
 * A Runnable whose action number, fixed at construction, picks one task. Actions 0 and 2 start the
 * background music player, 3 refreshes the account, and 4 ends the app's process. Every other
 * value clears the shared click-in-progress flag.
 */
package com.melmenia.beloved.page.customize.activity;

import android.os.Process;

import com.melmenia.beloved.page.customize.fragment.QAOneFragment;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer;
import com.melmenia.core.utils.ext.OnClickExtKt;


public final class ActionRunnable implements Runnable {

    public final int action;

    public ActionRunnable(int actionValue) {
        this.action = actionValue;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Actions 0 and 2 play music the same way, without checking the music preference
                // that ActivityEventObserver checks.
                BackgroundMusicPlayer.start(BackgroundMusicPlayer.getInstance());
                return;
            case 1:
                QAOneFragment.Companion placeholder = QAOneFragment.Companion;
                return;
            case 2:
                BackgroundMusicPlayer.start(BackgroundMusicPlayer.getInstance());
                return;
            case 3:
                AccountManager.INSTANCE.refreshAsync();
                return;

            case 4:
                // killProcess ends this process. System.exit then stops the VM if the kill has not
                // already done so, and the return after it is not reached once exit succeeds.
                Process.killProcess(Process.myPid());
                System.exit(0);
                return;
            case 5:
                // Actions 5, 6 and 7 and the default all do the same reset, so any number of 5 or
                // more, or below 0, clears the flag that OnClickExtKt shares.
                OnClickExtKt.clickInProgress.set(false);
                return;
            case 6:
                OnClickExtKt.clickInProgress.set(false);
                return;
            case 7:
                OnClickExtKt.clickInProgress.set(false);
                return;
            default:
                OnClickExtKt.clickInProgress.set(false);
                return;
        }
    }
}
