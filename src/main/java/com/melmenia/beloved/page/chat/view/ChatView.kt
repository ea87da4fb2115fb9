/*
 * Custom FrameLayout that inflates a RecyclerView layout and shows chat messages through a
 * ChatMultiAdapter with separate text and image providers. The adapter and binding are created
 * lazily and wired together in init. Both update paths change the list this view holds and then
 * scroll toward its last entry.
 */
package com.melmenia.beloved.page.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import chatadapter.ChatImageProvider
import chatadapter.ChatMultiAdapter
import chatadapter.ChatSpaceDecoration
import chatadapter.ChatTextProvider
import com.google.android.exoplayer2.source.chunk.a
import com.melmenia.beloved.databinding.ViewChatBinding
import com.melmenia.beloved.page.chat.model.ChatInfo

class ChatView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {

    /**
     * Handed to the adapter when it is built; submitChatList replaces this reference and passes
     * the new list to the adapter, so later appends go to that list.
     */
    private var chatList: ArrayList<ChatInfo> = ArrayList()

    private val mChatAdapter by lazy {
        ChatMultiAdapter(chatList).apply {
            // Item view types 0 and 1 select the text and image providers.
            put(0, ChatTextProvider())
            put(1, ChatImageProvider())
            callback = a(13)
        }
    }

    private val mBinding by lazy {
        ViewChatBinding.inflate(LayoutInflater.from(context))
    }

    init {
        this.addView(mBinding.root, LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))
        mBinding.rlv.adapter = mChatAdapter
        mBinding.rlv.addItemDecoration(ChatSpaceDecoration())
    }

    fun addChatInfo(info: ChatInfo) {
        chatList.add(info)
        // A full refresh follows every single append, then the view scrolls to the new last item.
        mChatAdapter.notifyDataSetChanged()
        mBinding.rlv.smoothScrollToPosition(chatList.size - 1)
    }

    fun submitChatList(list: List<ChatInfo>) {
        // The incoming list is reversed and its new first element dropped, e.g. [m1, m2, m3]
        // becomes [m3, m2, m1] and then shows m2 followed by m1.
        val mlist = list.asReversed().toMutableList()
        if (mlist.isNotEmpty()) {
            mlist.removeAt(0)
        }
        chatList = ArrayList(mlist)
        mChatAdapter.submitList(chatList)
        // Skips scrolling when nothing is left, which avoids passing position -1.
        if (chatList.size > 0) {
            mBinding.rlv.smoothScrollToPosition(chatList.size - 1)
        }
    }

    fun scrollToBottom() {
        // Jumps without animation, unlike the smooth scrolls used after updates.
        mBinding.rlv.scrollToPosition(chatList.size - 1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
