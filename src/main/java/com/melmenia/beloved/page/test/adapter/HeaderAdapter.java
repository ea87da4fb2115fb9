/*
 * Binds one optional HeaderModel into a header row through ExpandableItemAdapter.
 * onCreateViewHolder inflates HeadViewBinding and stores it on a HeaderViewHolder. bindItem copies
 * the model's name and content into tv and tv2 and attaches a click handler to tv. A click
 * replaces the model's content with the current time in milliseconds.
 */
package com.melmenia.beloved.page.test.adapter;

import app.recycler.ExpandableItemAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.databinding.HeadViewBinding;
import com.melmenia.beloved.page.test.model.HeaderModel;
import com.melmenia.core.utils.ext.OnClickExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeaderAdapter extends ExpandableItemAdapter {

    public HeaderAdapter() {
        // The inherited item starts null, and bindItem copes with a null model.
        item = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType, Context context) {
        HeadViewBinding binding = HeadViewBinding.inflate(LayoutInflater.from(context),
                parent, false);
        HeaderViewHolder holder = new HeaderViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Object item) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        HeaderModel headerModel = (HeaderModel) item;
        // A null model sets both texts to null and leaves the rows blank.
        holder.binding.tv.setText(headerModel == null ? null :headerModel.getName());
        holder.binding.tv2.setText(headerModel == null ? null :headerModel.getContent());
        // 800 ms is the click extension's default delay
        OnClickExtKt.clickWithEffect(holder.binding.tv, 800L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if(headerModel!=null) {
                    // Nothing in this handler updates tv2, so the new content appears only when
                    // bindItem runs again. A null model makes the click a no-op.
                    headerModel.setContent(System.currentTimeMillis()+"");
                }
                return Unit.INSTANCE;
            }
        });
    }

}
