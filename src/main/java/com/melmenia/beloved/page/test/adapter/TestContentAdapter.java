/*
 * Lists three string items in a RecyclerView through DelegateAdapter. onCreateViewHolder inflates
 * TestItemContentBinding and stores it on the holder, and onBindViewHolder writes a label for each
 * row.
 */
package com.melmenia.beloved.page.test.adapter;

import app.recycler.DelegateAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.TestItemContentBinding;

public final class TestContentAdapter extends DelegateAdapter {

    public TestContentAdapter() {
        // The strings "1", "2" and "3" go into an ArrayList that becomes the adapter's rows.
        submitList(kotlin.collections.CollectionsKt.arrayListOf(new String[]{"1","2","3"}));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType, Context context) {
        TestItemContentBinding binding = TestItemContentBinding.inflate(LayoutInflater.from(context),
                parent, false);
        TestContentViewHolder holder = new TestContentViewHolder(binding.getRoot());
        // This must be set before returning, because onBindViewHolder dereferences holder.binding.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(int position, RecyclerView.ViewHolder viewHolder, Object item) {
        TestContentViewHolder holder = (TestContentViewHolder) viewHolder;
        String s = (String) item;
        // The label is built from the adapter position, so position 2 shows 内容2.
        holder.binding.testTvContent.setText("内容" + position);
    }

}
