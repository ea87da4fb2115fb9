/*
 * Answer rows under the prologue video (QABeforeVideoActivity): each row shows the option's
 * content, the row at selectedPosition is drawn selected, and a tap goes to onItemClickListener
 * with the row view and position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.OnItemClickCallback
import com.melmenia.beloved.databinding.ItemSelectContentBinding
import com.melmenia.beloved.page.customize.model.selectContentModel

class QASelectAdapter : RecyclerView.Adapter<QASelectAdapter.RowHolder>() {

    val items = ArrayList<selectContentModel>()

    var selectedPosition = -1

    var onItemClickListener: OnItemClickCallback? = null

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
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(null, view, at)
        }
    }
}
