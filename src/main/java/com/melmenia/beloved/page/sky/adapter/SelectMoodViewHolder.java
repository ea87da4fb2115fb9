/*
 * Keeps the generated binding for one mood selection cell. The public constructor inflates the
 * layout from the parent's context without attaching it, so RecyclerView can attach the root view
 * when it places the cell.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemSelectMoodBinding;

import org.jetbrains.annotations.NotNull;

public final class SelectMoodViewHolder extends RecyclerView.ViewHolder {

    public final ItemSelectMoodBinding binding;

    public SelectMoodViewHolder(@NotNull ViewGroup parent) {
        this(ItemSelectMoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private SelectMoodViewHolder(ItemSelectMoodBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
