/*
 * Player event callbacks; ListenerDispatcher invokes onReset, onPrepared and onCompletion on the
 * main thread.
 */
package com.melmenia.beloved.utils.musicplayer;

/**
 * 播放器状态监听接口
 */
public interface PlayerListener {
    void onError(String error);

    void onReset();

    void onPrepared();

    void onCompletion();

    void onPaused();
}
