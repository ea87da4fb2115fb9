/*
 * Item-click callback for the option list of a QASevenFragment: it stores the tapped position as
 * the option adapter's selected position, then refreshes the whole adapter so every row is rebound
 * against the new selection.
 */
package com.melmenia.beloved.page.customize.fragment;

import android.view.View;

import app.recycler.DelegateAdapter;
import app.recycler.OnItemClickCallback;

public final class OptionClickListener implements OnItemClickCallback {
    public final QASevenFragment fragment;

    public OptionClickListener(QASevenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(DelegateAdapter delegateAdapter, View view, int position) {
        QASevenFragment fragment = this.fragment;
        // Mark the tapped option as selected and redraw the list
        fragment.getMAdapter().selectedPosition = position;
        fragment.getMAdapter().notifyDataSetChanged();
    }
}
