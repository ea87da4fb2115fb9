/*
 * Watches the pre-questionnaire video and, when playback finishes, opens the sensor screen, saves
 * that this step is completed, and closes the activity.
 */
package com.melmenia.beloved.page.customize.activity;

import com.melmenia.beloved.utils.AppUtils;
import com.melmenia.beloved.utils.preference.AppPreferences;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoFinishListener extends BaseVideoView.SimpleOnStateChangeListener {

    public final QABeforeVideoActivity activity;

    public VideoFinishListener(QABeforeVideoActivity qABeforeVideoActivity) {
        this.activity = qABeforeVideoActivity;
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // State 5: playback completed
        if (playState == 5) {
            QABeforeVideoActivity qABeforeVideoActivity = this.activity;
            // The next screen is launched while the activity is still alive, the completion flag
            // is saved, and only then does the activity finish.
            AppUtils.goToSensorActivity(qABeforeVideoActivity);
            AppPreferences.INSTANCE.getClass();
            AppPreferences.setQABeforeCompleted(true);
            qABeforeVideoActivity.finish();
        }
    }

    /**
     * Player-level state changes are ignored; only play-state changes are acted on.
     */
    @Override
    public final void onPlayerStateChanged(int playerState) {
    }
}
