/*
 * Rows of the notice list (listType 0) and of the message list (listType 1): title, summary and
 * time, with the red dot shown while the row is unread (status 0). Message rows also show their
 * picture. An empty list shows the layout given to setEmptyView as its only row. Items, row taps
 * (onItemClickCallback) and submitList are DelegateAdapter's.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DelegateAdapter
import com.bumptech.glide.Glide
import com.melmenia.beloved.databinding.ItemMsgListBinding
import com.melmenia.beloved.page.msg.model.MessagebListModel

class MessageListAdapter : DelegateAdapter() {

    /** 0 for notices, 1 for messages; read by setupItemTypes. */
    var listType = 0

    private var showImage = false
    private var emptyLayoutId = 0

    private class RowHolder(val binding: ItemMsgListBinding) : RecyclerView.ViewHolder(binding.root)

    private class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    /** Sets the row kind from listType: message rows carry a picture, notice rows do not. */
    fun setupItemTypes() {
        showImage = listType == 1
    }

    fun setEmptyView(layoutId: Int, context: Context) {
        emptyLayoutId = layoutId
    }

    private fun showsEmpty() = items.isEmpty() && emptyLayoutId != 0

    override fun getItemCount(): Int = if (showsEmpty()) 1 else items.size

    override fun getItemViewType(position: Int): Int = if (showsEmpty()) TYPE_EMPTY else TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, context: Context): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == TYPE_EMPTY) return EmptyHolder(inflater.inflate(emptyLayoutId, parent, false))
        return RowHolder(ItemMsgListBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(position: Int, holder: RecyclerView.ViewHolder, item: Any?) {
        if (holder !is RowHolder || item !is MessagebListModel) return
        with(holder.binding) {
            tvTitle.text = item.title
            tvContent.text = item.subTitle
            tvTime.text = item.createdAt
            iconRed.visibility = if (item.status == 0) View.VISIBLE else View.GONE
            if (showImage && !item.image.isNullOrEmpty()) {
                ivIcon.visibility = View.VISIBLE
                Glide.with(ivIcon).load(item.image).into(ivIcon)
            } else {
                ivIcon.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val TYPE_ROW = 0
        private const val TYPE_EMPTY = 1
    }
}
