/*
 * Binds one group of mood records per row. Each bind builds a new TimeStampAdapter that routes
 * item type 2 to MoodRecordDelegate and type 1 to MoodRecordDelegate2, then fills it with the
 * group's list. The group's isExpanded flag chooses whether the nested list or flClose is shown.
 * Tapping ivOpen flips that flag and rebinds the row.
 */
package com.melmenia.beloved.page.sky.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.R
import com.melmenia.beloved.page.sky.model.MoodRecordItem
import com.melmenia.beloved.page.sky.model.MoodRecordItemList
import com.melmenia.beloved.utils.AppUtils
import com.melmenia.core.utils.ext.clickWithEffect
import com.blankj.utilcode.util.SizeUtils
import app.recycler.DelegateAdapter

class MoodRecordListAdapter : DelegateAdapter() {
    override fun onBindViewHolder(position: Int, holder: RecyclerView.ViewHolder, data: Any?) {
        val myHolder = holder as MoodRecordListViewHolder
        val item = data as MoodRecordItemList?

        item?.let {
            val timeStampAdapter = TimeStampAdapter(arrayListOf<MoodRecordItem>()).apply {
                put(2, MoodRecordDelegate(this))
                put(1, MoodRecordDelegate2(this))
            }.apply {
                // Out-of-range positions and null items default to type 1, which is the
                // MoodRecordDelegate2 binder.
                itemViewType = { pos -> (items.getOrNull(pos) as MoodRecordItem?)?.type ?: 1 }
            }

            myHolder.binding.textView.text = AppUtils.formatDate(it.list?.get(0)?.createdAt.toString())
            myHolder.binding.rlv.adapter = timeStampAdapter
            // The group's first and last records are marked before submitList. The first stores
            // this row's position in expandedPos. The last gets isLine false, so
            // MoodRecordDelegate2 takes its else branch for the bottom line.
            it.list?.get(0)?.isExpandedPos = position
            it.list?.get(it.list?.size?.minus(1)!!)?.isLine = false
            timeStampAdapter.submitList(it.list as MutableList<MoodRecordItem>)
            if (it.isExpanded) {
                myHolder.binding.rlv.visibility = View.VISIBLE
                ViewHelpers.gone(myHolder.binding.flClose)
            } else {
                ViewHelpers.gone(myHolder.binding.rlv)
                myHolder.binding.flClose.visibility = View.VISIBLE
            }


            val bundle = AdapterBundle(position, timeStampAdapter, this, myHolder)

            // This reuses any existing child listeners or starts a SparseArray of capacity 2, then
            // registers the bundle under R.id.iv_open.
            val arr = timeStampAdapter.bundles?:SparseArray<Any>(2)
            arr.put(R.id.iv_open, bundle)
            timeStampAdapter.bundles = arr
            ViewHelpers.expandTouchArea(myHolder.binding.ivOpen, SizeUtils.dp2px(20f), SizeUtils.dp2px(20f))
            // The click reads bindingAdapterPosition at click time instead of the bound position,
            // because the row may have moved since it was bound.
            myHolder.binding.ivOpen.clickWithEffect { _ ->
                it.isExpanded = !it.isExpanded
                notifyItemChanged(myHolder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(pt: ViewGroup, vt: Int, inflater: Context): RecyclerView.ViewHolder {
        return MoodRecordListViewHolder(pt)
    }

}
