/*
 * Row holder for the prop list: it inflates ItemPropItemBinding into the given parent and keeps
 * the binding so the adapter can reach the row's views directly.
 */
package com.melmenia.beloved.page.treehouse.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.NullChecks;

import com.melmenia.beloved.databinding.ItemPropItemBinding;

public final class PropViewHolder extends RecyclerView.ViewHolder {
  public final ItemPropItemBinding binding;

  private PropViewHolder(ItemPropItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public PropViewHolder(ViewGroup parent) {
    this(inflateBinding(parent));
  }

  private static ItemPropItemBinding inflateBinding(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
    // still passed so its layout params are used.
    ItemPropItemBinding inflate = ItemPropItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    NullChecks.checkNotNullExpressionValue(inflate, "inflate(...)");
    return inflate;
  }
}
