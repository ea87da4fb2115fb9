/*
 * Wraps an already inflated mood record item binding. Its root becomes the item view, and the
 * binding is kept so binders can reach child views directly.
 */
package com.melmenia.beloved.page.sky.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemMoodRecordBinding;

public final class MoodRecordViewHolder extends RecyclerView.ViewHolder {
    public final ItemMoodRecordBinding binding;

    public MoodRecordViewHolder(@NonNull ItemMoodRecordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
