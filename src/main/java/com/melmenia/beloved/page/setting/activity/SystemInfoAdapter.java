/*
 * Turns plain strings into list rows, creating one SystemInfoViewHolder per row and writing each
 * string into that row's tvName text.
 */
package com.melmenia.beloved.page.setting.activity;

import app.recycler.DelegateAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SystemInfoAdapter extends DelegateAdapter {
    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object itemData) {
        SystemInfoViewHolder viewHolder = (SystemInfoViewHolder) holder;
        // Items must be Strings; any other item type fails this cast.
        String data = (String) itemData;
        viewHolder.binding.tvName.setText(data);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType,
            Context viewContext) {
        return new SystemInfoViewHolder(viewGroup);
    }
}
