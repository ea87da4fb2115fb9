/*
 * Mutable bundle of playback settings that BackgroundMusicPlayer pushes into its MediaPlayer.
 * applyConfig applies the stereo volumes, speed and looping, and createPlayer applies usage and
 * content type through the AudioAttributes it builds. Value equality, hashing and a readable dump
 * cover all seven fields.
 */
package com.melmenia.beloved.utils.musicplayer;

/**
 * 播放配置
 */
public final class PlaybackConfig {
    public float volume;
    public float leftVolume;
    public float rightVolume;
    /**
     * Passed to PlaybackParams.setSpeed on every applyConfig call.
     */
    public float playbackSpeed;
    /**
     * Besides setting MediaPlayer looping, true stops CompletionListener from posting any
     * completion notification.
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
        if (!(o instanceof PlaybackConfig)) {
            return false;
        }
        PlaybackConfig other = (PlaybackConfig) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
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
        // Each field is added and the running sum multiplied by 31. So two configs differing only
        // by 1 in contentType hash 1 apart, and two differing only by 1 in audioUsage hash 31
        // apart.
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
