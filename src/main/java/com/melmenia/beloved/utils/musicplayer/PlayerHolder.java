/*
 * Holds only a volatile static slot for a shared PlayerHolder and a static SettingHelper
 * companion.
 */
package com.melmenia.beloved.utils.musicplayer;

import com.melmenia.beloved.page.setting.activity.SettingHelper;

public final class PlayerHolder {
    public static volatile PlayerHolder instance;
    public static final SettingHelper COMPANION = new SettingHelper(15, 0);

    /** The shared instance, made on first use. */
    public static PlayerHolder getInstance() {
        if (instance == null) {
            synchronized (PlayerHolder.class) {
                if (instance == null) instance = new PlayerHolder();
            }
        }
        return instance;
    }
}
