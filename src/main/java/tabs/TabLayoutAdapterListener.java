/*
 * Keeps a TabLayout bound to its ViewPager's current adapter: when the pager swaps adapters, the
 * new one goes to the tab layout with the autoRefresh flag.
 */
package tabs;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import reflection.HiddenMembers;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutAdapterListener implements ViewPager.OnAdapterChangeListener {
    public boolean autoRefresh;
    public final TabLayout tabLayout;

    public TabLayoutAdapterListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        // Events from any pager other than the one the tab layout tracks are ignored. TabLayout's
        // viewPager and setPagerAdapter are package-private, so they are reached by name.
        if (HiddenMembers.hidden(this.tabLayout, "viewPager") == viewPager) {
            HiddenMembers.callHidden(this.tabLayout, "setPagerAdapter", newAdapter, this.autoRefresh);
        }
    }
}
