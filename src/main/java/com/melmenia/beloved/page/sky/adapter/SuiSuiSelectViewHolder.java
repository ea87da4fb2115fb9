/*
 * Keeps the generated binding for one left-or-right text cell. The public constructor inflates the
 * layout from the parent's context without attaching it, so RecyclerView can attach the root view
 * when it places the cell.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemSuisuiSelectBinding;

import org.jetbrains.annotations.NotNull;

public final class SuiSuiSelectViewHolder extends RecyclerView.ViewHolder {

    public final ItemSuisuiSelectBinding binding;

    public SuiSuiSelectViewHolder(@NotNull ViewGroup parent) {
        this(ItemSuisuiSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private SuiSuiSelectViewHolder(ItemSuisuiSelectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
