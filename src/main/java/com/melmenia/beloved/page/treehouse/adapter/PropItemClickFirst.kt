/*
 * Click handler for a row of props that ignores the clicked layout and hands the whole row with
 * index 0 to the adapter's clickListener.
 */
package com.melmenia.beloved.page.treehouse.adapter

import android.widget.LinearLayout
import com.melmenia.beloved.page.treehouse.model.PropItemInfo

// Click on the first prop of a row.
internal class PropItemClickFirst(
    private val adapter: PropItemAdapter,
    private val item: List<PropItemInfo>

) : Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
        adapter.clickListener.invoke(item,0)
    }

}
