/*
 * Second background-music wrapper with the same single-MediaPlayer state machine as
 * BackgroundMusicPlayer, using PlaybackConfigTwo and ListenerDispatcherTwo. play releases any old
 * engine, loads a raw resource by id and prepares it asynchronously, and PreparedListener then
 * sets PREPARED. After that, start, pause, pauseSafely and resumeSafely move between STARTED and
 * PAUSED. Errors go through reportError, which sets ERROR and releases back to IDLE, and all
 * notifications are posted to a main-looper Handler.
 */
package com.melmenia.beloved.utils.musicplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Objects;

import com.melmenia.beloved.page.setting.activity.SettingHelper;
import com.melmenia.beloved.page.test.activity.UiActionRunnable;

public final class BackgroundMusicPlayerTwo {
    public static volatile BackgroundMusicPlayerTwo instance;
    public static final SettingHelper COMPANION = new SettingHelper(14, 0);

    /** The shared instance, made on first use. */
    public static BackgroundMusicPlayerTwo getInstance() {
        if (instance == null) {
            synchronized (BackgroundMusicPlayerTwo.class) {
                if (instance == null) instance = new BackgroundMusicPlayerTwo();
            }
        }
        return instance;
    }

    public MediaPlayer mediaPlayer;

    public enum PlayerState {
        IDLE,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        ERROR
    }

    /**
     * Written by caller threads and by MediaPlayer callbacks; only pauseSafely and resumeSafely
     * lock the instance.
     */
    public PlayerState currentState = PlayerState.IDLE;
    /**
     * Boxed id of the loaded resource, cleared by release.
     */
    public Comparable<?> currentSource;
    public final PlaybackConfigTwo config;
    /**
     * Entries are plain Objects and are read only by ListenerDispatcherTwo.
     */
    public final ArrayList<Object> listeners;
    public final Handler mainHandler;

    public BackgroundMusicPlayerTwo() {
        PlaybackConfigTwo playbackConfig = new PlaybackConfigTwo();
        playbackConfig.volume = 1.0F;
        playbackConfig.leftVolume = 1.0F;
        playbackConfig.rightVolume = 1.0F;
        playbackConfig.playbackSpeed = 1.0F;
        playbackConfig.isLooping = true;
        playbackConfig.audioUsage = AudioAttributes.USAGE_GAME;
        playbackConfig.contentType = AudioAttributes.CONTENT_TYPE_MUSIC;
        config = playbackConfig;
        listeners = new ArrayList<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 应用配置
     */
    public final void applyConfig() {
        // Called by PreparedListener after prepare; does nothing while no engine exists.
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setVolume(config.leftVolume, config.rightVolume);
            mp.setLooping(config.isLooping);
            boolean wasPlaying = mp.isPlaying();
            mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(config.playbackSpeed));
            if (!wasPlaying && mp.isPlaying()) {
                mp.pause();
            }
        }
    }

    /**
     * 创建播放器
     */
    public final MediaPlayer createPlayer() {
        // Registers the shared listeners with kind 1 so they cast the owner to this class. It then
        // replaces mediaPlayer, so the previous engine must already be released, as play does.
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setUsage(config.audioUsage)
                        .setContentType(config.contentType)
                        .build());
        mp.setOnPreparedListener(new PreparedListener(this, mp, 1));
        mp.setOnCompletionListener(new CompletionListener(this, 1));
        mp.setOnErrorListener(new ErrorListener(this, 1));
        mediaPlayer = mp;
        return mp;
    }

    public final void reportError(String error) {
        // ERROR is set before release, which then moves it to IDLE; when no engine exists, release
        // exits early and the state stays ERROR.
        currentState = PlayerState.ERROR;
        mainHandler.post(new UiActionRunnable(3, this, error));
        release();
    }

    /**
     * 加载播放源
     * @param context 上下文（用于获取资源）
     * @param source 资源ID
     */
    public final void play(Context context, Integer source) {
        int resId = source.intValue();
        // 同一资源已准备好时无需重新加载
        if (!Objects.equals(currentSource, resId) || currentState != PlayerState.PREPARED) {
            release();
            currentSource = resId;

            try {
                MediaPlayer mp = createPlayer();
                mp.setDataSource(context,
                        Uri.parse("android.resource://" + context.getPackageName() + "/" + resId));
                // Returns immediately; a start call before PreparedListener runs finds IDLE and
                // does nothing.
                mp.prepareAsync();
            } catch (Exception e) {
                // reportError also releases the engine created just above.
                reportError("加载资源失败: " + e.getMessage());
            }
        }
    }

    /**
     * 暂停
     */
    public final void pause() {
        // Takes no lock and has no catch, unlike pauseSafely, so engine exceptions reach the
        // caller.
        if (currentState == PlayerState.STARTED) {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) {
                mp.pause();
            }
            currentState = PlayerState.PAUSED;
            mainHandler.post(new com.google.android.exoplayer2.audio.a(3, this, false));
        }
    }

    /**
     * 开始播放
     */
    public final void start() {
        // Not synchronized, unlike BackgroundMusicPlayer.start, which locks the instance.
        switch (currentState) {
            case PREPARED:
            case PAUSED:
                {
                    MediaPlayer mp = mediaPlayer;
                    if (mp != null) {
                        mp.start();
                    }
                    currentState = PlayerState.STARTED;
                    mainHandler.post(new com.google.android.exoplayer2.audio.a(3, this, true));
                    break;
                }
            case STOPPED:
                {
                    // 停止后需重新准备
                    MediaPlayer mp = mediaPlayer;
                    if (mp != null) {
                        // Re-preparing leaves the state STOPPED until PreparedListener sets
                        // PREPARED, so a second start call is needed before sound resumes.
                        mp.prepareAsync();
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * 释放资源
     */
    public final void release() {
        MediaPlayer mp = mediaPlayer;
        // With no engine everything is skipped: state, source and the reset notification stay as
        // they were.
        if (mp != null) {
            mp.reset();
            mp.release();
            mediaPlayer = null;
            currentState = PlayerState.IDLE;
            currentSource = null;
            // Kind 0 is the reset branch of ListenerDispatcherTwo.
            mainHandler.post(new ListenerDispatcherTwo(this, 0));
        }
    }

    /**
     * Holds the instance lock; a failing engine pause becomes reportError, which releases the
     * engine and ends in IDLE.
     */
    public final synchronized void pauseSafely() {
        if (currentState == PlayerState.STARTED) {
            try {
                MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.pause();
                }
                currentState = PlayerState.PAUSED;
                mainHandler.post(new com.google.android.exoplayer2.audio.a(3, this, false));
            } catch (Exception e) {
                reportError("暂停失败: " + e.getMessage());
            }
        }
    }

    /**
     * Holds the instance lock; a failing engine start becomes reportError, so the player drops to
     * IDLE instead of STARTED.
     */
    public final synchronized void resumeSafely() {
        if (currentState == PlayerState.PAUSED) {
            try {
                MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.start();
                }
                currentState = PlayerState.STARTED;
                mainHandler.post(new com.google.android.exoplayer2.audio.a(3, this, true));
            } catch (Exception e) {
                reportError("恢复播放失败: " + e.getMessage());
            }
        }
    }
}
