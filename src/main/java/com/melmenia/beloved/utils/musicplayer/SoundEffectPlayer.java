/*
 * Builds audio attributes marked for game use with sonification content and a SoundPool capped at
 * five simultaneous streams. It also obtains the application context and creates a SparseIntArray,
 * all inside the constructor.
 */
package com.melmenia.beloved.utils.musicplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

public final class SoundEffectPlayer {

    public SoundEffectPlayer(Context context) {
        context.getApplicationContext();
        new SparseIntArray();

        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        new SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(attrs)
                .build()
                .release();
    }
}
