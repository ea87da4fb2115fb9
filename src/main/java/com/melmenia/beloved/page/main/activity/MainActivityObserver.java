/*
 * Lifecycle Observer whose kind code, fixed at construction, chooses what onChanged expects and
 * how it reacts: a background-music setting change, a foreground/background event, or a tab name
 * that moves the main ViewPager2. Each branch casts the value to its own type, so an observer must
 * be registered only on a source of that type, or the cast throws ClassCastException. The players
 * are fetched through the activity's getters on every call.
 */
package com.melmenia.beloved.page.main.activity;

import androidx.lifecycle.Observer;

import app.compat.NullChecks;

import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer;
import com.melmenia.beloved.utils.preference.AppPreferences;
import com.melmenia.core.event.MainOnForegroundEvent;

public final class MainActivityObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        MainActivity activity = this.activity;
        switch (i) {
            case 0: {
                String parentId = (String) value;
                // pullAnimator is never initialized, so this always throws
                NullChecks.throwUninitializedPropertyAccessException("pullAnimator");
                throw null;
            }
            case 1: {
                // The Boolean itself is never read, and the stored AppPreferences setting decides.
                // When it is on, the first player resumes and the second starts. When it is
                // off, both pause.
                Boolean it = (Boolean) value;
                if (AppPreferences.isOpenBgMusic()) {
                    activity.getMusicPlayer().resumeSafely();
                    activity.getMusicPlayerTwo().start();
                } else {
                    activity.getMusicPlayer().pauseSafely();
                    activity.getMusicPlayerTwo().pauseSafely();
                }
                return;
            }
            case 2: {
                MainOnForegroundEvent mainOnForegroundEvent = (MainOnForegroundEvent) value;
                if (mainOnForegroundEvent.isFront()) {
                    // Coming to the front restarts music only when the preference is on, while
                    // going to the back pauses both players whatever the preference.
                    if (AppPreferences.isOpenBgMusic()) {
                        BackgroundMusicPlayer.start(activity.getMusicPlayer());
                        activity.getMusicPlayerTwo().start();
                    }
                } else {
                    activity.getMusicPlayer().pause();
                    activity.getMusicPlayerTwo().pause();
                }
                return;
            }
            default: {
                String tab = (String) value;
                // "river" selects page 0 and "main" selects page 1, and any other name leaves the
                // page as it is. The true argument asks for a smooth scroll.
                if ("river".equals(tab)) {
                    activity.getMainActivityBinding2().viewPager2.setCurrentItem(0, true);
                } else if ("main".equals(tab)) {
                    activity.getMainActivityBinding2().viewPager2.setCurrentItem(1, true);
                }
                return;
            }
        }
    }
}
