/*
 * Answer rows of the first prologue story page (QABeforeOneFragment): each row shows the
 * option's content, and a tap goes to onClickListener with the position and that content.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melmenia.beloved.databinding.ItemSelectBeforeContentBinding
import com.melmenia.beloved.page.customize.model.selectContentModel

class QASelectContentAdapter : RecyclerView.Adapter<QASelectContentAdapter.RowHolder>() {

    val items = ArrayList<selectContentModel>()

    var onClickListener: ((Int, String) -> Unit)? = null

    class RowHolder(val binding: ItemSelectBeforeContentBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<selectContentModel>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ItemSelectBeforeContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.binding.content.text = items[position].content
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onClickListener?.invoke(at, items[at].content)
        }
    }
}
