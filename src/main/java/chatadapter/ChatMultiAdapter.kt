/*
 * The chat list's adapter: one row binder per view type (ChatView puts the reply row at 0 and the
 * user row at 1); callback maps a position and the list to the row's view type.
 */
package chatadapter

import app.recycler.BaseListAdapter
import app.recycler.IndexResolver
import com.melmenia.beloved.page.chat.model.ChatInfo

class ChatMultiAdapter(list: ArrayList<ChatInfo>) : BaseListAdapter(list) {

    var callback: IndexResolver? = null

    override fun getItemViewType(position: Int): Int = callback?.resolveIndex(position, items) ?: 0
}
