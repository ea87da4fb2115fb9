/*
 * Keeps the generated binding for one selectable name cell. The public constructor inflates the
 * layout from the parent's context without attaching it, because RecyclerView attaches the root
 * view itself.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemCjSelectBinding;

import org.jetbrains.annotations.NotNull;

public final class CjSelectViewHolder extends RecyclerView.ViewHolder {

    public final ItemCjSelectBinding binding;

    public CjSelectViewHolder(@NotNull ViewGroup parent) {
        this(ItemCjSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private CjSelectViewHolder(ItemCjSelectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
