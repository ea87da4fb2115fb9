/*
 * Holds the same seven playback settings as PlaybackConfig, read by BackgroundMusicPlayerTwo's
 * applyConfig and createPlayer. The two types are unrelated, so equals never matches a
 * PlaybackConfig even when every field agrees, and toString prints the same Config(...) text for
 * both.
 */
package com.melmenia.beloved.utils.musicplayer;

/**
 * 播放配置
 */
public final class PlaybackConfigTwo {
    public float volume;
    public float leftVolume;
    public float rightVolume;
    /**
     * Handed to PlaybackParams.setSpeed each time applyConfig runs.
     */
    public float playbackSpeed;
    /**
     * When true, the engine loops and CompletionListener posts no completion notification for this
     * player.
     */
    public boolean isLooping;

    // 音频属性类型
    public int audioUsage;
    // 内容类型
    public int contentType;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackConfigTwo)) {
            return false;
        }
        PlaybackConfigTwo other = (PlaybackConfigTwo) o;
        // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, matching how
        // Float.hashCode treats those values.
        if (Float.compare(volume, other.volume) != 0) {
            return false;
        }
        if (Float.compare(leftVolume, other.leftVolume) != 0) {
            return false;
        }
        if (Float.compare(rightVolume, other.rightVolume) != 0) {
            return false;
        }
        if (Float.compare(playbackSpeed, other.playbackSpeed) != 0) {
            return false;
        }
        if (isLooping != other.isLooping) {
            return false;
        }
        if (audioUsage != other.audioUsage) {
            return false;
        }
        return contentType == other.contentType;
    }

    @Override
    public final int hashCode() {
        // Each field is added, then the sum is multiplied by 31; changing only isLooping from
        // false to true raises the hash by 31, and changing only contentType by 1 moves it by 1.
        int result = Float.hashCode(volume) * 31;
        result = (Float.hashCode(leftVolume) + result) * 31;
        result = (Float.hashCode(rightVolume) + result) * 31;
        result = (Float.hashCode(playbackSpeed) + result) * 31;
        result = (result + (isLooping ? 1 : 0)) * 31;
        result = (Integer.hashCode(audioUsage) + result) * 31;
        return Integer.hashCode(contentType) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Config(volume=").append(volume).append(", leftVolume=").append(leftVolume)
                .append(", rightVolume=").append(rightVolume).append(", playbackSpeed=").append(playbackSpeed)
                .append(", isLooping=").append(isLooping).append(", audioUsage=").append(audioUsage)
                .append(", contentType=").append(contentType).append(')').toString();
    }
}
