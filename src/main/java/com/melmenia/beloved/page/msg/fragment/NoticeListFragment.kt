/*
 * Shows the notice list: initViews asks NoticeViewModel for notices and attaches its own
 * MessageListAdapter set to list type 0. observe submits each list from noticeList into
 * that adapter. Compared with the message list screen, it differs only in the load call, the list
 * type, the live data it observes and the numbers passed to the click listener and the refresh
 * observer.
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
import com.melmenia.beloved.databinding.FragmentNoticeListBinding
import com.melmenia.beloved.page.msg.vm.NoticeViewModel
import com.melmenia.core.BaseFragment
import eventbus.EventBus

class NoticeListFragment : BaseFragment() {
    private val binding: FragmentNoticeListBinding by FragmentViewBindingDelegate(FragmentNoticeListBinding::class.java, this)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_notice_list, container, false)
    }
    override fun initViews() {
        // This call only starts the load; rows reach the adapter solely through the
        // noticeList observer in observe.
        viewModel.getNoticeList()
        binding.rlv.adapter = mAdapter
        // listType is set before setupItemTypes is called, so that call sees the value 0.
        mAdapter.listType = 0
        mAdapter.setupItemTypes()
        mAdapter.onItemClickCallback = f_2(this, 18)
    }
    private val mAdapter: MessageListAdapter by lazy { MessageListAdapter() }
    private val viewModel: NoticeViewModel by viewModels()
    override fun observe() {
        super.observe()
        EventBus.get("event_refresh_notice").observe(this) { viewModel.getNoticeList() }
        // Each emission resets the empty view and then replaces the adapter's list with the
        // emitted one.
        viewModel.noticeList.observe(this) {
            mAdapter.setEmptyView(2131558581, requireContext())
            mAdapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
