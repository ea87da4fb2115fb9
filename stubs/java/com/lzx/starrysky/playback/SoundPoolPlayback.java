/* Stand-in for the unserved StarrySky music library: short sounds through android.media.SoundPool. */
package com.lzx.starrysky.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

public class SoundPoolPlayback {
    private final SoundPool soundPool;

    public SoundPoolPlayback(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
    }
}
