/*
 * Scrolls a ViewPager2 to a page over a fixed duration by running a FixedDurationScroller on its
 * inner RecyclerView.
 */
package app.pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object PagerScroller
{

    fun smoothScrollToPage(viewPager: ViewPager2, page: Int, duration: Int)
    {
        // The pager's first child is taken to be its RecyclerView; with any layout manager other
        // than LinearLayoutManager, the call does nothing.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager)
        {
            val smoothScroller = FixedDurationScroller(duration, recyclerView.context)
            smoothScroller.targetPosition = page
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }
}
