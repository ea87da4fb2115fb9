/*
 * Groups a timestamp adapter, a mood record list adapter, a record list view holder and a count so
 * they travel as one value. All fields are final and are set once in the constructor.
 */
package com.melmenia.beloved.page.sky.adapter;

public final class AdapterBundle {

    public final TimeStampAdapter timeAdapter;
    public final MoodRecordListAdapter chatAdapter;
    public final MoodRecordListViewHolder recordHolder;
    public final int count;

    public AdapterBundle(int count, TimeStampAdapter timeAdapter, 
                        MoodRecordListAdapter chatAdapter, MoodRecordListViewHolder recordHolder) {
        this.timeAdapter = timeAdapter;
        this.chatAdapter = chatAdapter;
        this.recordHolder = recordHolder;
        this.count = count;
    }

}
