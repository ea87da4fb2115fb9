/*
 * The rows of the app-update dialog: one item_app_update_layout row per line of the update's
 * content text, the line shown in tv_context beside the round marker iv1.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melmenia.beloved.databinding.ItemAppUpdateLayoutBinding

class AppUpdateAdapter : ListAdapter<String, AppUpdateAdapter.LineHolder>(LineDiff) {

    class LineHolder(val binding: ItemAppUpdateLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(ItemAppUpdateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.binding.tvContext.text = getItem(position)
    }

    private object LineDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
