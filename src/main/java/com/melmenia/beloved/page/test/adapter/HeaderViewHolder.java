/*
 * Holds a header row. Its binding is null until HeaderAdapter assigns it in onCreateViewHolder,
 * and bindItem then reads it.
 */
package com.melmenia.beloved.page.test.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.HeadViewBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeadViewBinding binding;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
