/*
 * The update dialog's list of changes: one row (item_app_update_layout) per line of the offer's
 * text, the line in tvContext.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melmenia.beloved.databinding.ItemAppUpdateLayoutBinding

/**
 * submitList diffs each new list against the current one through SameText, so only changed lines
 * are inserted, removed or rebound.
 */
class AppUpdateAdapter : ListAdapter<String, AppUpdateAdapter.Holder>(SameText) {

    class Holder(val binding: ItemAppUpdateLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the row itself; parent only supplies the
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAppUpdateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvContext.text = getItem(position)
    }

    /**
     * Text is both identity and content, so any pair matched as the same item never needs
     * rebinding.
     */
    private object SameText : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
