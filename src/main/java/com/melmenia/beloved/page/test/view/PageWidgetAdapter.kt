/*
 * Supplies six fixed drawable pages to an adapter-backed widget, one item per drawable. getCount,
 * getItem and getView all index the same imageResIds array, so valid positions run from 0 to 5.
 * getView reuses a recycled view when given one, otherwise it inflates the page layout, and then
 * fills in the view's text and image.
 */
package com.melmenia.beloved.page.test.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.melmenia.beloved.R

class PageWidgetAdapter(mContext: Context) : BaseAdapter() {
    private val imageResIds = arrayOf(
        R.drawable.page1,R.drawable.page2,R.drawable.page3,R.drawable.page4,R.drawable.page5,R.drawable.page6
    )
    private val inflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        // Number of two-page spreads; the result is not kept
        Math.ceil(6 / 2.0)
    }

    @Override
    override fun getCount(): Int {
        return imageResIds.size
    }
    @Override
    override fun getItem(position: Int): Any {
        return imageResIds[position]
    }
    @Override
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    @Override
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view : View? = convertView
        val pageRoot: ViewGroup
        if(view == null){
            // With no parent passed, the layout's root layout params from XML are not applied.
            view = inflater.inflate(R.layout.item_page_layout,null)
            pageRoot = view as ViewGroup
        } else {
            pageRoot = view as ViewGroup
        }
        // The position is appended to the fixed text, so position 2 ends the text with "2".
        pageRoot.findViewById<TextView>(R.id.txt_content)!!.text="森林的来信 晨露未干时，蘑菇在树根下撑开小伞。 松果落地的声响，是松鼠留给你的暗号。 溪水正用波纹抄写，你上次来时留下的脚印。"+position
        val img = pageRoot.findViewById<ImageView>(R.id.img_back)
        img!!.setImageResource(imageResIds[position])
        return view
    }
}
