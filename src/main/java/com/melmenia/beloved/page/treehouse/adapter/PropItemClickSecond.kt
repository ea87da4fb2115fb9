/*
 * Click handler that ignores the clicked layout and hands the whole row with index 1 to the
 * adapter's clickListener, picking the row's second prop.
 */
package com.melmenia.beloved.page.treehouse.adapter

import android.widget.LinearLayout
import com.melmenia.beloved.page.treehouse.model.PropItemInfo

// Click on the second prop of a row.
internal class PropItemClickSecond(
    private val adapter: PropItemAdapter,
    private val item: List<PropItemInfo>

) : Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
        adapter.clickListener.invoke(item,1)
    }

}
