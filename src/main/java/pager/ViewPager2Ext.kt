/*
 * Fills a ViewPager2 with a fixed list of fragments, owned by the given fragment manager and
 * lifecycle (an activity's supportFragmentManager and lifecycle).
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.bindFragments(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
}
