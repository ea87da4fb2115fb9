/*
 * The scene buttons of the home screen's select guide: one item_guide_bt button per text, the
 * row at selectedIndex drawn with the pressed background.
 */
package guide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DelegateAdapter
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ItemGuideBtBinding

class MainSelectAdapter : DelegateAdapter() {

    /** -1 matches no row, so nothing is highlighted before the first tap. */
    var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, context: Context): RecyclerView.ViewHolder =
        Holder(ItemGuideBtBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(position: Int, holder: RecyclerView.ViewHolder, data: Any?) {
        val tvBt = (holder as Holder).binding.tvBt
        tvBt.text = data as String?
        tvBt.setBackgroundResource(if (position == selectedIndex) R.drawable.shape_button2 else R.drawable.shape_button)
    }

    class Holder(val binding: ItemGuideBtBinding) : RecyclerView.ViewHolder(binding.root)
}
