/*
 * A single LiveData observer class shared by several screens, where the type number given to the
 * constructor picks the branch that handles every value. Types 0 and 1 handle foreground events
 * for the sensor screens by starting the shared background music player or pausing it. Types 2 to
 * 8 expect String values, except type 4, which expects a Boolean. Any other type expects a
 * PayStateEvent.
 */
package com.melmenia.beloved.page.customize.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.melmenia.beloved.page.home.activity.MainFragment;
import com.melmenia.beloved.page.pay.PayStateEvent;
import com.melmenia.beloved.page.pay.helper.PayResult;
import com.melmenia.beloved.page.vip.activity.VipActivity;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer;
import com.melmenia.beloved.utils.preference.AppPreferences;
import com.melmenia.core.event.MainOnForegroundEvent;

public final class ActivityEventObserver implements Observer {

    /**
     * type is fixed at construction, so a given instance always takes the same branch.
     */
    public ActivityEventObserver(int value) {
        this.type = value;
    }

    public final int type;

    @Override
    public final void onChanged(Object obj) {
        // A value whose class does not match what its branch expects fails the cast with a
        // ClassCastException.
        switch (type) {
            case 0:
                MainOnForegroundEvent mainOnForegroundEvent = (MainOnForegroundEvent) obj;
                // isFront decides the branch: true may start the music, and false always pauses
                // it.
                if (mainOnForegroundEvent.isFront()) {
                    AppPreferences.INSTANCE.getClass();
                    // Music starts again only when the background-music preference is on. Pausing
                    // when the app leaves the front does not check the preference.
                    if (AppPreferences.isOpenBgMusic()) {
                        BackgroundMusicPlayer.start(BackgroundMusicPlayer.getInstance());
                    }
                } else {
                    BackgroundMusicPlayer.getInstance().pause();
                }
                return;
            // Handles the event exactly as type 0 does, for the low-sensor screen.
            case 1:
                MainOnForegroundEvent mainOnForegroundEvent2 = (MainOnForegroundEvent) obj;
                if (mainOnForegroundEvent2.isFront()) {
                    AppPreferences.INSTANCE.getClass();
                    if (AppPreferences.isOpenBgMusic()) {
                        BackgroundMusicPlayer.start(BackgroundMusicPlayer.getInstance());
                    }
                } else {
                    BackgroundMusicPlayer.getInstance().pause();
                }
                return;
            case 2:
                String text = (String) obj;
                MainFragment.Companion mainCompanion = MainFragment.Companion;
                return;
            case 3:
                String text2 = (String) obj;
                MainFragment.Companion mainCompanion2 = MainFragment.Companion;
                return;
            case 4:
                // The cast also passes a null value.
                Boolean flag = (Boolean) obj;
                return;
            case 5:
                String text3 = (String) obj;
                return;
            case 6:
                String text4 = (String) obj;
                return;
            case 7:
                String text5 = (String) obj;
                return;
            case 8:
                String text6 = (String) obj;
                return;
            // Catches every type not listed above, including negative numbers and anything above
            // 8.
            default:
                PayStateEvent payStateEvent = (PayStateEvent) obj;
                int defaultValue = VipActivity.DEFAULT_VALUE;
                // The result can be null, so the status comparison runs only when a result exists.
                PayResult result = payStateEvent.getResult();
                if (result != null) {
                    TextUtils.equals(result.resultStatus, "9000");
                }
                return;
        }
    }
}
