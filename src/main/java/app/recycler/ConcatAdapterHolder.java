/*
 * Wraps one DelegateAdapter in a new ConcatAdapter built with the given configuration, so more
 * adapters can later be appended to it.
 */
package app.recycler;

import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;

public final class ConcatAdapterHolder {
    public final ConcatAdapter adapter;
    public final ArrayList items = new ArrayList(0);

    public ConcatAdapterHolder(DelegateAdapter delegateAdapter, ConcatAdapter.Config config) {
        new ArrayList(0);
        adapter = new ConcatAdapter(config);
        adapter.addAdapter(delegateAdapter);
    }
}
