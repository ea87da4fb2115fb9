/*
 * Keeps the generated binding for one mood record list item. The public constructor inflates the
 * layout from the parent's context without attaching it, so RecyclerView can attach the root view
 * when it lays out the item.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemMoodRecoredListBinding;

import org.jetbrains.annotations.NotNull;

public final class MoodRecordListViewHolder extends RecyclerView.ViewHolder {

    public final ItemMoodRecoredListBinding binding;

    public MoodRecordListViewHolder(@NotNull ViewGroup parent) {
        this(ItemMoodRecoredListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private MoodRecordListViewHolder(ItemMoodRecoredListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
