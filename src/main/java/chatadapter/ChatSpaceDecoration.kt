/*
 * Keeps 10dp between the chat rows.
 */
package chatadapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class ChatSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Puts 10dp, converted to pixels for the screen's density, under every row, the last one
        // included. The other sides of outRect are left unchanged.
        outRect.bottom = SizeUtils.dp2px(10f)
    }
}
