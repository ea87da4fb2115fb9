/*
 * Wraps one inflated system-info row binding so that adapters can reach its views directly.
 */
package com.melmenia.beloved.page.setting.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemSysteminfoBinding;

public final class SystemInfoViewHolder extends RecyclerView.ViewHolder {
    public final ItemSysteminfoBinding binding;

    public SystemInfoViewHolder(ViewGroup viewGroup) {
        this(
                viewGroup,
                ItemSysteminfoBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false
                )
        );
    }

    private SystemInfoViewHolder(ViewGroup viewGroup, ItemSysteminfoBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
