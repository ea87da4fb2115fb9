/*
 * Keeps the generated binding for one wish cell. The public constructor inflates the layout from
 * the parent's context without attaching it, so RecyclerView can attach the root view when it
 * places the cell.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemWishItemBinding;

import org.jetbrains.annotations.NotNull;

public final class WishItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemWishItemBinding binding;

    public WishItemViewHolder(@NotNull ViewGroup parent) {
        this(ItemWishItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private WishItemViewHolder(ItemWishItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
