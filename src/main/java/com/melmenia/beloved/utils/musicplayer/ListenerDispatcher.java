/*
 * Runnable that BackgroundMusicPlayer posts to its main-thread handler: release posts kind 0,
 * PreparedListener kind 1 and CompletionListener kind 2. run fans the matching callback out to
 * every registered PlayerListener in list order.
 */
package com.melmenia.beloved.utils.musicplayer;

/** 在主线程上通知 BackgroundMusicPlayer 的监听器 */
public final class ListenerDispatcher implements Runnable {
    // 0: 重置，1: 准备完成，其他: 播放完成
    public final int kind;
    public final BackgroundMusicPlayer player;

    public ListenerDispatcher(BackgroundMusicPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The live ArrayList is iterated, so a listener that adds or removes listeners
                // from inside a callback triggers ConcurrentModificationException.
                for (PlayerListener listener : player.listeners) {
                    listener.onReset();
                }
                return;
            case 1:
                for (PlayerListener listener : player.listeners) {
                    listener.onPrepared();
                }
                return;
            default:
                for (PlayerListener listener : player.listeners) {
                    listener.onCompletion();
                }
                return;
        }
    }
}
