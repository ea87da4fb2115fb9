/*
 * The row taps of the two lists on the message screen, merged under one class by tag: 17 for the
 * message list, 18 for the notice list. An unread row is marked read at once, on the server and in
 * the list. A letter or book message then loads its text for the letter dialog; a notice opens
 * NoticeActivity, which loads and shows its content.
 */
package androidx.constraintlayout.core.state

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import adapter.MessageListAdapter
import app.recycler.DelegateAdapter
import app.recycler.OnItemClickCallback
import com.melmenia.beloved.page.msg.activity.NoticeActivity
import com.melmenia.beloved.page.msg.model.MessagebListModel
import com.melmenia.beloved.page.msg.vm.NoticeViewModel

class f_2(private val fragment: Fragment, private val tag: Int) : OnItemClickCallback {

    override fun onItemClick(gvAdapter: DelegateAdapter, view: View, position: Int) {
        val adapter = gvAdapter as MessageListAdapter
        val item = adapter.items.getOrNull(position) as? MessagebListModel ?: return
        // The same view model the fragment holds through viewModels()
        val viewModel = ViewModelProvider(fragment)[NoticeViewModel::class.java]
        val unread = item.status == 0
        if (unread) {
            item.status = 1
            adapter.notifyItemChanged(position)
        }
        when (tag) {
            17 -> {
                if (unread) viewModel.getMessageRead(item.id)
                if (item.type == MessagebListModel.TYPE_LETTER || item.type == MessagebListModel.TYPE_BOOK) {
                    viewModel.getBookDetail(item.relationId)
                }
            }
            else -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, NoticeActivity::class.java).apply {
                    putExtra("type", item.type.toString())
                    putExtra("id", item.id)
                    putExtra("notice_id", item.noticeId)
                    putExtra("user_Notice_Id", item.userNoticeId)
                    // The status the row had when tapped
                    putExtra("status", if (unread) 0 else item.status)
                    putExtra("message_id", item.id)
                })
            }
        }
    }
}
