/*
 * Wraps an already inflated mood chat record item binding. Its root becomes the item view, and the
 * binding is kept so binders can reach child views directly.
 */
package com.melmenia.beloved.page.sky.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemMoodChatRecordBinding;

public final class MoodChatRecordViewHolder extends RecyclerView.ViewHolder {
    public final ItemMoodChatRecordBinding binding;

    public MoodChatRecordViewHolder(@NonNull ItemMoodChatRecordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
