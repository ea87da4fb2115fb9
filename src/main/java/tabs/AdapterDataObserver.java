/*
 * Relays adapter data-set events to a view group, rebuilding either a TabLayout's tabs or a
 * FlipViewController's content depending on mode. onChanged and onInvalidated do identical work,
 * so an invalidation is handled like a content change.
 */
package tabs;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import reflection.HiddenMembers;

import com.google.android.material.tabs.TabLayout;
import com.melmenia.beloved.page.test.flipview.FlipViewController;

// Mode 0 refreshes a TabLayout (populateFromPagerAdapter is package-private there), any other
// mode a FlipViewController.
public final class AdapterDataObserver extends DataSetObserver {
    public int mode;
    public final ViewGroup target;

    /**
     * The one-argument form always selects mode 1, the flip-view path.
     */
    public AdapterDataObserver(FlipViewController flipViewController) {
        this(flipViewController, 1);
    }

    public AdapterDataObserver(ViewGroup viewGroup, int mode) {
        super();
        this.mode = mode;
        this.target = viewGroup;
    }

    @Override
    public final void onChanged() {
        int mode = this.mode;
        ViewGroup viewGroup = this.target;
        // The cast must match the mode: a mode 0 observer whose target is not a TabLayout throws
        // ClassCastException on its first event.
        switch (mode) {
            case 0:
                HiddenMembers.callHidden((TabLayout) viewGroup, "populateFromPagerAdapter");
                break;
            default:
                FlipViewController.onDataChanged((FlipViewController) viewGroup);
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        int mode = this.mode;
        ViewGroup viewGroup = this.target;
        switch (mode) {
            case 0:
                HiddenMembers.callHidden((TabLayout) viewGroup, "populateFromPagerAdapter");
                break;
            default:
                FlipViewController.onDataChanged((FlipViewController) viewGroup);
                break;
        }
    }
}
