/*
 * Expand action for an ImageView in a mood record row: it logs an event, sets expanded on the
 * MoodRecordItemList and asks the adapter to rebind that row.
 */
package com.melmenia.beloved.page.sky.adapter

import android.widget.ImageView
import com.melmenia.beloved.page.sky.model.MoodRecordItemList
import com.melmenia.report.thinkingdata.ThinkingDataReporter

internal class ExpandMoodClick(
    private val item: MoodRecordItemList,
    private val adapter: MoodRecordListAdapter,
    private val holder: MoodRecordListViewHolder
): (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        ThinkingDataReporter.trackEvent("情绪日历_详情_展开")
        item.isExpanded = true
        // The position is read at click time, so the row refreshed is where the holder sits now.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }

}
