/*
 * The list helpers FireMoodSelectDialog builds its rows with: LRUDAdapter11 inflates one layout per
 * item and runs the binder on the row view with the position and the item; a tap on a row goes,
 * debounced, to the item-click listener. headerFooterAdapter puts an optional header row before
 * the adapter's rows and an optional footer view after them. The row's views are reached by their
 * ids (tv_desc, tv_desc2, iv_mood), and iv_mood shows a resource through Glide.
 */
package com.melmenia.beloved.page.fire.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melmenia.beloved.R
import com.melmenia.core.utils.ext.clickWithEffect

class LRUDAdapter11<T>(
    private val layoutId: Int,
    private val items: List<T>,
    private val binder: View.(Int, T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClick: ((Int, T) -> Unit)? = null

    // Taps closer together than clickWithEffect's interval count once
    fun setOnDebouncedItemClickListener(listener: (Int, T) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.binder(position, item)
        holder.itemView.clickWithEffect { onItemClick?.invoke(position, item) }
    }
}

// The header, when asked for, is one empty row; the footer is the given view
fun headerFooterAdapter(adapter: RecyclerView.Adapter<*>, header: Boolean, footer: View?): RecyclerView.Adapter<*> {
    if (!header && footer == null) return adapter
    val parts = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
    if (header) parts.add(SingleViewAdapter { View(it.context) })
    parts.add(adapter)
    if (footer != null) parts.add(SingleViewAdapter { footer })
    return ConcatAdapter(parts)
}

private class SingleViewAdapter(private val create: (ViewGroup) -> View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(create(parent)) {}

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

internal val View.tv_desc: TextView get() = findViewById(R.id.tv_desc)!!
internal val View.tv_desc2: TextView get() = findViewById(R.id.tv_desc2)!!
internal val View.iv_mood: ImageView get() = findViewById(R.id.iv_mood)!!

internal val String?.isNotNullOrBlank: Boolean get() = !isNullOrBlank()

internal fun ImageView.loadImage(resId: Int) {
    Glide.with(this).load(resId).into(this)
}
