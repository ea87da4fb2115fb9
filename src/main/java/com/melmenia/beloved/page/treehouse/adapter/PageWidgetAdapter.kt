/*
 * Feeds an AdapterView six fixed rows, one per drawable in pageIconIds, each built from
 * home_page_item with that icon and a fixed caption ending in the row position. getCount, getItem
 * and getView all index the same array, so the array order is the row order.
 */
package com.melmenia.beloved.page.treehouse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.melmenia.beloved.R
import kotlin.math.ceil

class PageWidgetAdapter(mContext:Context) :BaseAdapter(){

    private val inflater: LayoutInflater
    private val pageIconIds =arrayOf(
        R.drawable.home_icon_0,
        R.drawable.home_icon_1,
        R.drawable.home_icon_2,
        R.drawable.home_icon_3,
        R.drawable.home_icon_4,
        R.drawable.home_icon_5
    )

    init {

        inflater = mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE )   as LayoutInflater

        ceil(6/2.0)
    }
    override fun getCount() = pageIconIds.size

    /**
     * Returns the drawable resource id itself, so callers get an Int rather than a model object.
     */
    override fun getItem(position: Int) = pageIconIds[position]

    override fun getItemId(position: Int) = position.toLong()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuse the recycled row when there is one, otherwise inflate a new one.
        val v =convertView as ViewGroup? ?: inflater.inflate(R.layout.home_page_item,null) as ViewGroup

        // Appending the position makes each caption differ, e.g. row 3 ends with 3.
        v.findViewById<TextView>(R.id.tvTitle)!!.text ="森林的来信 晨露未干时，蘑菇在树根下撑开小伞。 松果落地的声响，是松鼠留给你的暗号。 溪水正用波纹抄写，你上次来时留下的脚印。${position}"

        v.findViewById<ImageView>(R.id.ivHomePage)!!.setImageResource(pageIconIds[position])
        return v
        
    }

}
