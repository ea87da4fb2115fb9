/*
 * Binds WishingItem entries into single text cells by writing each item's content into tvContent.
 * Every row is built from WishItemViewHolder, so viewType and the context argument play no part in
 * choosing the layout.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.DelegateAdapter;

import com.melmenia.beloved.databinding.ItemWishItemBinding;
import com.melmenia.beloved.page.main.model.WishingItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WishItemAdapter extends DelegateAdapter {

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType, @NotNull Context context) {
        return new WishItemViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(int position, @NotNull RecyclerView.ViewHolder any, @Nullable Object data) {
        WishItemViewHolder holder = (WishItemViewHolder) any;
        WishingItem model = (WishingItem) data;
        // A null entry skips the text update, so a recycled cell keeps the content it showed for
        // its previous item.
        if (model != null) {
            ItemWishItemBinding binding = holder.binding;
            binding.tvContent.setText(model.getContent());
        }
    }
}
