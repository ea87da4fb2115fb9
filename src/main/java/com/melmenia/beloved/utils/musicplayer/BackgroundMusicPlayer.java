/*
 * Plays one raw audio resource at a time through a single MediaPlayer tracked by a small state
 * machine. play or prepareSource releases any old engine, builds a new one and prepares it
 * asynchronously; PreparedListener later sets PREPARED. After that, start, pause, pauseSafely,
 * resumeSafely and stop move between STARTED, PAUSED and STOPPED. Failures go through reportError,
 * which sets ERROR and then releases back to IDLE, and every notification is posted to a
 * main-looper Handler rather than run on the caller's thread.
 */
package com.melmenia.beloved.utils.musicplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.ranges.RangesKt;

import com.melmenia.beloved.page.setting.activity.SettingHelper;
import com.melmenia.beloved.page.test.activity.UiActionRunnable;

public final class BackgroundMusicPlayer {

    public static volatile BackgroundMusicPlayer instance;
    public static final SettingHelper COMPANION = new SettingHelper(13, 0);

    /** The shared instance, made on first use. */
    public static BackgroundMusicPlayer getInstance() {
        if (instance == null) {
            synchronized (BackgroundMusicPlayer.class) {
                if (instance == null) instance = new BackgroundMusicPlayer();
            }
        }
        return instance;
    }

    public MediaPlayer mediaPlayer; // 音频引擎
    /**
     * Boxed resource id of the loaded track; prepareSource compares it to skip reloading, and
     * release clears it.
     */
    public Comparable<?> currentSource; // 当前资源标识符
    /**
     * Written both by callers and by MediaPlayer callbacks; only start, pauseSafely and
     * resumeSafely hold the instance lock while changing it.
     */
    public PlayerState state = PlayerState.IDLE; // 当前状态
    public final PlaybackConfig config;
    public final ArrayList<PlayerListener> listeners; // 监听器列表
    public final Handler mainHandler; // 主线程 Handler

    public BackgroundMusicPlayer() {
        PlaybackConfig playbackConfig = new PlaybackConfig();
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
     * Locks the same monitor as pauseSafely and resumeSafely. Before PreparedListener has run the
     * state is still IDLE and the call does nothing.
     */
    public static void start(BackgroundMusicPlayer player) {
        synchronized (player) {
            switch (player.state) {
                case PREPARED:
                case PAUSED:
                    {
                        MediaPlayer mp = player.mediaPlayer;
                        if (mp != null) {
                            mp.start();
                        }
                        // Set even when no engine exists, so the state alone does not prove audio
                        // is playing.
                        player.state = PlayerState.STARTED;
                        player.dispatchPlaybackState(true);
                        break;
                    }
                case STOPPED:
                    // reportError releases the engine, so the state ends IDLE and a new play call
                    // is needed before anything is heard.
                    player.reportError("STOPPED 状态下必须传入 context 来恢复数据源");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Run by PreparedListener once the engine is ready and by setVolume; with no engine it does
     * nothing, and the values wait in config for the next prepare.
     */
    public final void applyConfig() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setVolume(config.leftVolume, config.rightVolume);

            mp.setLooping(config.isLooping);

            PlaybackParams params = mp.getPlaybackParams().setSpeed(config.playbackSpeed);
            mp.setPlaybackParams(params);
            if (state != PlayerState.STARTED && mp.isPlaying()) {
                mp.pause();
            }
        }
    }

    /**
     * Overwrites mediaPlayer without touching the previous engine, so callers must release first,
     * as prepareSource does.
     */
    public final MediaPlayer createPlayer() {
        MediaPlayer mp = new MediaPlayer();
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(config.audioUsage)
                .setContentType(config.contentType)
                .build();
        mp.setAudioAttributes(attrs);
        mp.setOnPreparedListener(new PreparedListener(this, mp, 0));
        mp.setOnCompletionListener(new CompletionListener(this, 0));
        mp.setOnErrorListener(new ErrorListener(this, 0));
        mediaPlayer = mp;
        return mp;
    }

    /**
     * 播放状态枚举
     */
    public enum PlayerState {
        IDLE,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        ERROR
    }

    /**
     * ERROR is set and the message posted first, then release moves the state to IDLE. With no
     * engine, release returns early and the state stays ERROR.
     */
    public final void reportError(String error) {
        this.state = PlayerState.ERROR;
        this.mainHandler.post(new UiActionRunnable(2, this, error));
        this.release();
    }

    public final void play(Context context, Integer source) {
        prepareSource(source.intValue(), context);
    }

    /**
     * Only an identical id in state PREPARED is skipped; the same id while STARTED, PAUSED or
     * STOPPED is released and reloaded from the beginning.
     */
    public final void prepareSource(int resId, Context context) {
        // 同一资源已准备好时无需重新加载
        if (Objects.equals(currentSource, resId) && state == PlayerState.PREPARED) return;
        release();
        currentSource = resId;
        try {
            MediaPlayer mp = createPlayer();
            String uri = "android.resource://" + context.getPackageName() + "/" + resId;
            mp.setDataSource(context, Uri.parse(uri));
            // Returns at once; the state stays IDLE until PreparedListener sets PREPARED.
            mp.prepareAsync();
        } catch (Exception e) {
            reportError("加载资源失败: " + e.getMessage());
        }
    }

    /** 主线程通知方法 */
    public final void dispatchPlaybackState(boolean playing) {
        // Posted with true after start or resume and with false after pause or stop.
        mainHandler.post(new com.google.android.exoplayer2.audio.a(2, this, playing));
    }

    /**
     * Unlocked variant of pauseSafely with no catch, so an engine exception reaches the caller
     * instead of reportError.
     */
    public final void pause() {
        if (this.state == PlayerState.STARTED) {
            MediaPlayer mp = this.mediaPlayer;
            if (mp != null) {
                mp.pause();
            }
            this.state = PlayerState.PAUSED;
            dispatchPlaybackState(false);
        }
    }

    /**
     * 释放播放器并回到 IDLE 状态
     */
    public final void release() {
        MediaPlayer mp = this.mediaPlayer;
        // Returning early leaves state and currentSource untouched and posts no reset
        // notification.
        if (mp == null) return;
        mp.reset();
        mp.release();
        this.mediaPlayer = null;
        state = PlayerState.IDLE;
        currentSource = null;
        // Kind 0 makes ListenerDispatcher call onReset on every listener.
        mainHandler.post(new ListenerDispatcher(this, 0));
    }

    public final synchronized void pauseSafely() {
        if (state == PlayerState.STARTED) {
            try {
                MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.pause();
                }
                state = PlayerState.PAUSED;
                dispatchPlaybackState(false);
            } catch (Exception e) {
                reportError("暂停失败: " + e.getMessage());
            }
        }
    }

    public final synchronized void resumeSafely() {
        if (state == PlayerState.PAUSED) {
            try {
                MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.start();
                }
                state = PlayerState.STARTED;
                dispatchPlaybackState(true);
            } catch (Exception e) {
                reportError("恢复播放失败: " + e.getMessage());
            }
        }
    }

    /**
     * Each channel is clamped to 0..1 before it is stored and applied.
     */
    public final void setVolume(float left, float right) {
        config.leftVolume = RangesKt.coerceIn(left, 0.0F, 1.0F);
        config.rightVolume = RangesKt.coerceIn(right, 0.0F, 1.0F);
        applyConfig();
    }

    /**
     * After stopping, start only reports an error. play with the same id reloads the track,
     * because the state is no longer PREPARED.
     */
    public final void stop() {
        if (Arrays.asList(PlayerState.STARTED, PlayerState.PAUSED, PlayerState.PREPARED).contains(state)) {
            MediaPlayer mp = this.mediaPlayer;
            if (mp != null) {
                mp.stop();
            }
            state = PlayerState.STOPPED;
            dispatchPlaybackState(false);
        }
    }

}
