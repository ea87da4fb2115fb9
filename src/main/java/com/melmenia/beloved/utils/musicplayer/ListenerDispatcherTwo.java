/*
 * Runnable that BackgroundMusicPlayerTwo posts to its main-thread handler: release posts kind 0,
 * CompletionListener kind 1 and PreparedListener kind 2. Each branch looks at the player's
 * listeners list and, when the list is empty, returns without doing anything. The player reference
 * is fixed at construction, so the list is read at the moment the runnable executes, not when it
 * was posted.
 */
package com.melmenia.beloved.utils.musicplayer;

import java.util.Iterator;

/**
 * 在主线程上通知 BackgroundMusicPlayerTwo 的监听器
 */
public final class ListenerDispatcherTwo implements Runnable {
    // 0: 重置，1: 播放完成，其他: 准备完成
    public final int kind;
    public final BackgroundMusicPlayerTwo player;

    public ListenerDispatcherTwo(BackgroundMusicPlayerTwo player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Iterator<Object> iterator = player.listeners.iterator();
                    if (iterator.hasNext()) {
                        // 列表中的条目无法被通知
                        iterator.next();
                        throw null;
                    }
                    return;
                }
            case 1:
                {
                    Iterator<Object> iterator = player.listeners.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw null;
                    }
                    return;
                }
            default:
                {
                    Iterator<Object> iterator = player.listeners.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw null;
                    }
                    return;
                }
        }
    }
}
