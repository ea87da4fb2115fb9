/*
 * One click handler serves two roles, chosen by type: type 0 forwards a row click to the adapter's
 * item-click callback, and any other type collapses an expanded mood record. Both branches read
 * the holder's binding position when the click happens, and drop clicks on holders that are no
 * longer bound. The collapse path finds a bundle by the clicked view's id and uses the time
 * adapter's item at that position to pick a chat list. It then clears that list's expanded flag
 * and asks the chat adapter to redraw the record row.
 */
package app.recycler;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.page.sky.adapter.AdapterBundle;
import com.melmenia.beloved.page.sky.adapter.MoodRecordListAdapter;
import com.melmenia.beloved.page.sky.model.MoodRecordItem;
import com.melmenia.beloved.page.sky.model.MoodRecordItemList;
import com.melmenia.report.thinkingdata.ThinkingDataReporter;

import kotlin.collections.CollectionsKt;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * The holder and adapter are kept instead of a fixed position, so inserts or moves after
     * binding still resolve to the right row on click.
     */
    public ItemClickListener(RecyclerView.ViewHolder holder, DelegateAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    public final RecyclerView.ViewHolder holder;
    public final DelegateAdapter adapter;
    public final int type;

    @Override
    public void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        DelegateAdapter delegateAdapter = adapter;
        switch (type) {
            case 0:
                // A value of -1 is RecyclerView.NO_POSITION, meaning the holder is being removed
                // or is not laid out yet, so the click is dropped.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    OnItemClickCallback onItemClickCallback = delegateAdapter.onItemClickCallback;
                    // With no callback registered, a row click has no effect.
                    if (onItemClickCallback != null) {
                        onItemClickCallback.onItemClick(delegateAdapter, view, bindingAdapterPosition);
                    }
                }
                break;
            default:
                int bindingAdapterPosition2 = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    SparseArray sparseArray = delegateAdapter.bundles;
                    if (sparseArray == null) {
                        break;
                    }
                    // Bundles are keyed by view id, so each clickable view needs its own entry; a
                    // missing map or entry ends the click with nothing changed.
                    AdapterBundle adapterBundle = (AdapterBundle) sparseArray.get(view.getId());
                    if (adapterBundle == null) {
                        break;
                    }
                    DelegateAdapter timeAdapter = adapterBundle.timeAdapter;
                    MoodRecordListAdapter chatAdapter = adapterBundle.chatAdapter;
                    RecyclerView.ViewHolder holder = adapterBundle.recordHolder;

                    ThinkingDataReporter.track("情绪日历_详情_折叠");
                    MoodRecordItem item = (MoodRecordItem) CollectionsKt.getOrNull(timeAdapter.items, bindingAdapterPosition2);
                    Log.e("点击事件", adapterBundle.count + "---" + bindingAdapterPosition2 + "---" + (item != null ? Integer.valueOf(item.isExpandedPos()) : null));
                    MoodRecordItem expandedItem = (MoodRecordItem) CollectionsKt.getOrNull(timeAdapter.items, bindingAdapterPosition2);
                    Integer expandedPos = null;
                    if (expandedItem != null) {
                        expandedPos = expandedItem.isExpandedPos();
                    }
                    // The expanded item's isExpandedPos value chooses the list in the chat
                    // adapter; when no item was found, expandedPos is null and no list is chosen.
                    MoodRecordItemList moodRecordItemList = expandedPos != null
                            ? (MoodRecordItemList) CollectionsKt.getOrNull(chatAdapter.items, expandedPos)
                            : null;
                    if (moodRecordItemList != null) {
                        moodRecordItemList.setExpanded(false);
                    }
                    // The redraw uses the record holder's own current position, not the clicked
                    // row's, so that holder binds again and sees the cleared flag.
                    chatAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
                    break;
                }
                break;
        }
    }
}
