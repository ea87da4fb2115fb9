/*
 * Holds one content row for TestContentAdapter. The binding starts null and the adapter sets it
 * right after construction, before any bind.
 */
package com.melmenia.beloved.page.test.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.TestItemContentBinding;

public final class TestContentViewHolder extends RecyclerView.ViewHolder {

    public TestItemContentBinding binding = null;

    public TestContentViewHolder(View itemView) {
        super(itemView);
    }
}
