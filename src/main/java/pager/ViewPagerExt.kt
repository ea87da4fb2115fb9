/*
 * Puts a fixed list of fragments into a ViewPager2, one page per fragment, through a
 * FragmentStateAdapter bound to the given fragment manager and lifecycle.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.bindFragments(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
