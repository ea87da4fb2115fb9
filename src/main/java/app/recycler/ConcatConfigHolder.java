/*
 * Holds ConcatAdapter's default configuration, fixed at construction, for building a combined
 * adapter.
 */
package app.recycler;

import androidx.recyclerview.widget.ConcatAdapter;

import com.melmenia.beloved.page.test.adapter.TestContentAdapter;

public final class ConcatConfigHolder {
    public final ConcatAdapter.Config config;

    public ConcatConfigHolder(TestContentAdapter adapter) {
        config = ConcatAdapter.Config.DEFAULT;
    }
}
