/*
 * Binds rows that each show up to two props side by side. Each row's data is a List of
 * PropItemInfo: the first entry fills slot one and the second fills slot two. When there is no
 * second entry, slot two's container and time text are passed to c_2.F instead. Every view type
 * gets the same PropViewHolder.
 */
package com.melmenia.beloved.page.treehouse.adapter;

import com.melmenia.core.utils.ext.ViewHelpers;
import app.recycler.DelegateAdapter;

import app.compat.NullChecks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.ItemPropItemBinding;
import com.melmenia.beloved.page.treehouse.model.PropItemInfo;
import com.melmenia.beloved.utils.PictureImageEngine;
import com.melmenia.core.utils.ext.OnClickExtKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class PropItemAdapter extends DelegateAdapter {
  /**
   * Kept for the click callbacks created in onBindViewHolder, which are built from this adapter.
   */
  public final Function2<List<PropItemInfo>, Integer, Unit> clickListener;

  public PropItemAdapter(Function2<List<PropItemInfo>, Integer, Unit> indexModelCallback) {
    this.clickListener = indexModelCallback;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId, Context context) {
    NullChecks.checkNotNullParameter(parent, "parent");
    return new PropViewHolder(parent);
  }

  @Override
  public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object data) {
    NullChecks.checkNotNullParameter(holder, "holder");
    PropViewHolder propViewHolder = (PropViewHolder) holder;
    List list = (List) data;
    ItemPropItemBinding itemPropItemBinding = propViewHolder.binding;
    if (list != null) {
      // The first entry is read with getOrNull and null-checked; when it is null nothing in slot one
      // is written.
      PropItemInfo propItemInfo = (PropItemInfo) CollectionsKt.getOrNull(list, 0);
      if (propItemInfo != null) {
        itemPropItemBinding.tvTitleOne.setText( propItemInfo.getName());
        itemPropItemBinding.tvTimeOne.setText( propItemInfo.getCreatedAt());
        // The click callback is built from this adapter and the whole row list, not just this
        // entry.
        OnClickExtKt.clickWithEffect(itemPropItemBinding.llPropOne, 800L, new PropItemClickFirst(this, list));
        ImageView imageView = itemPropItemBinding.ivMageOne;
        NullChecks.checkNotNullExpressionValue(imageView, "ivMageOne");
        // Images for both slots go through loadBlurredImage with the entry's image string.
        PictureImageEngine.loadBlurredImage(imageView,  propItemInfo.getImage());
      }
    }
    final PropItemInfo propItemInfo2 = list != null ? (PropItemInfo) CollectionsKt.getOrNull(list, 1) : null;
    // unit acts as a flag: it becomes non-null only when slot two is filled, so the branch below
    // runs otherwise.
    Unit unit = null;
    if (propItemInfo2 != null) {
      LinearLayout linearLayout = itemPropItemBinding.llPropTwo;
      NullChecks.checkNotNullExpressionValue(linearLayout, "llPropTwo");
      // Visibility is set explicitly because the holder may be recycled from a row that had only
      // one prop.
      linearLayout.setVisibility(View.VISIBLE);
      TextView textView = itemPropItemBinding.tvTimeTwo;
      NullChecks.checkNotNullExpressionValue(textView, "tvTimeTwo");
      textView.setVisibility(View.VISIBLE);
      itemPropItemBinding.tvTitleTwo.setText(propItemInfo2.getName());
      itemPropItemBinding.tvTimeTwo.setText(propItemInfo2.getCreatedAt());
      OnClickExtKt.clickWithEffect(itemPropItemBinding.llPropTwo, 800L, new PropItemClickSecond(this, list));
      ImageView imageView2 = itemPropItemBinding.ivMageTwo;
      NullChecks.checkNotNullExpressionValue(imageView2, "ivMageTwo");
      PictureImageEngine.loadBlurredImage(imageView2, propItemInfo2.getImage());
      unit = Unit.INSTANCE;
    }
    // Reached when the list is null or has no second entry.
    if (unit == null) {
      LinearLayout linearLayout2 = itemPropItemBinding.llPropTwo;
      NullChecks.checkNotNullExpressionValue(linearLayout2, "llPropTwo");
      ViewHelpers.gone(linearLayout2);
      TextView textView2 = itemPropItemBinding.tvTimeTwo;
      NullChecks.checkNotNullExpressionValue(textView2, "tvTimeTwo");
      ViewHelpers.gone(textView2);
    }
  }
}
