/*
 * Runnable that keeps an ItemList and an integer type given at construction, while the SongInfo
 * and SongInfoLoader arguments are not stored. run switches on type, with 0 taking one branch and
 * every other value taking the other, and both branches start by null-checking the stored
 * ItemList.
 */
package app.task;

import com.lzx.starrysky.SongInfo;

import app.compat.NullChecks;

import mediasession.SongInfoLoader;

public final class BridgeTask implements Runnable {

    public final int type;

    public final ItemList itemList;

    public BridgeTask(ItemList itemList, SongInfo songInfo, SongInfoLoader loader, int type) {
        // Only type and itemList are kept, so the task's behaviour depends on these two values
        // alone.
        this.type = type;
        this.itemList = itemList;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ItemList bridge = itemList;
                NullChecks.checkNotNullParameter(bridge, "this$0");
                NullChecks.checkNotNullParameter(null, "$interceptor");
                throw null;
            default:
                ItemList bridge2 = itemList;
                NullChecks.checkNotNullParameter(bridge2, "this$0");
                NullChecks.checkNotNullParameter(null, "$interceptor");
                throw null;
        }
    }
}
