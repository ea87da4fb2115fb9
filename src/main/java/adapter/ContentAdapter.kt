/*
 * Answer rows of a question (QABeforeVideoActivity, QASelectView, QASevenFragment): each row
 * shows the option's content and the row at selectedPosition is drawn selected. A tap goes to
 * clickListener, or to onItemClickCallback when that is set, with the row view and position.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.OnItemClickCallback
import com.melmenia.beloved.databinding.ItemSelectContentBinding
import com.melmenia.beloved.page.customize.model.selectContentModel

class ContentAdapter : RecyclerView.Adapter<ContentAdapter.RowHolder>() {

    val items = ArrayList<selectContentModel>()

    @JvmField
    var selectedPosition = -1

    var clickListener: ((ContentAdapter, View, Int) -> Unit)? = null

    @JvmField
    var onItemClickCallback: OnItemClickCallback? = null

    class RowHolder(val binding: ItemSelectContentBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<selectContentModel>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ItemSelectContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.binding.content.text = items[position].content
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickCallback?.onItemClick(null, view, at) ?: clickListener?.invoke(this, view, at)
        }
    }
}
