/*
 * Click handler for a ShadowLayout that records an analytics event, then opens ChatActivity from
 * the adapter's context, passing the bound MoodRecordItem as the "chat_item" extra.
 */
package com.melmenia.beloved.page.sky.adapter

import android.content.Intent
import com.lihang.ShadowLayout
import com.melmenia.beloved.page.chat.activity.ChatActivity
import com.melmenia.beloved.page.sky.model.MoodRecordItem
import com.melmenia.report.thinkingdata.ThinkingDataReporter

internal class OpenChatClick(
    private val timeStampAdapter: TimeStampAdapter,
    private val item: MoodRecordItem
) : (ShadowLayout) -> Unit {
    override fun invoke(it: ShadowLayout) {
        ThinkingDataReporter.trackEvent("情绪日历_对话_查看全部")
        // MoodRecordItem must be Parcelable or Serializable to fit a putExtra overload.
        Intent(timeStampAdapter.context, ChatActivity::class.java).let {
            it.putExtra("chat_item", item)
            timeStampAdapter.context.startActivity(it)
        }
    }
}
