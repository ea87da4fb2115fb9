/*
 * Shows the message list: initViews asks NoticeViewModel to load messages and attaches a
 * MessageListAdapter set to list type 1. observe then feeds each emitted list into that adapter
 * and opens a QALetterDialog whenever a book detail is emitted. The lazily created adapter and the
 * fragment-scoped view model are single instances, shared by the load call, the observers and the
 * click listener.
 */
package com.melmenia.beloved.page.msg.fragment

import adapter.MessageListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import androidx.constraintlayout.core.state.f_2
import androidx.fragment.app.viewModels
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentMsgListBinding
import com.melmenia.beloved.page.customize.dialog.QALetterDialog
import com.melmenia.beloved.page.msg.vm.NoticeViewModel
import com.melmenia.core.BaseFragment
import eventbus.EventBus

class MessageListFragment : BaseFragment() {
    private val binding: FragmentMsgListBinding by FragmentViewBindingDelegate(FragmentMsgListBinding::class.java, this)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_msg_list, container, false)
    }
    override fun initViews() {
        // This call only starts the load; rows reach the adapter solely through the
        // messageList observer registered in observe.
        viewModel.getMessageList()
        binding.rlv.adapter = mAdapter
        // listType is assigned before setupItemTypes runs on the next line, so that call sees the
        // value 1.
        mAdapter.listType = 1
        mAdapter.setupItemTypes()
        mAdapter.onItemClickCallback = f_2(this, 17)
    }

    private val mAdapter: MessageListAdapter by lazy { MessageListAdapter() }

    private val viewModel: NoticeViewModel by viewModels()

    override fun observe() {
        super.observe()
        EventBus.get("event_refresh_notice").observe(this) { viewModel.getMessageList() }

        viewModel.messageList.observe(this) {
            // The empty view is set again on every emission, just before the new list is
            // submitted.
            mAdapter.setEmptyView(2131558581, requireContext())
            mAdapter.submitList(it)
        }
        viewModel.bookDetail.observe(this) {
            // If the notice or any of its fields is null, toString passes the text "null" to the
            // dialog.
            QALetterDialog(
                requireContext(), "message",
                it?.title.toString(), it?.content.toString(), it?.recipient.toString(), null
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
