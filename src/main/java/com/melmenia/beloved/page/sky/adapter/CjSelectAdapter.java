/*
 * Binds SceneModel items into name cells. The cell whose position equals selectedPosition gets one
 * button background and every other cell gets the other. The adapter only reads selectedPosition
 * while binding, so a caller that changes it must rebind the old and new rows before the highlight
 * moves.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.DelegateAdapter;

import com.melmenia.beloved.R;
import com.melmenia.beloved.databinding.ItemCjSelectBinding;
import com.melmenia.beloved.page.common.model.SceneModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CjSelectAdapter extends DelegateAdapter {

    /**
     * -1 never equals an adapter position, so no cell is highlighted until a caller assigns an
     * index.
     */
    public int selectedPosition = -1;

    public CjSelectAdapter() {
        super();
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType, @NotNull Context context) {
        return new CjSelectViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(int position, @NotNull RecyclerView.ViewHolder any, @Nullable Object data) {
        CjSelectViewHolder holder = (CjSelectViewHolder) any;
        SceneModel model = (SceneModel) data;
        if (model != null) {
            ItemCjSelectBinding binding = holder.binding;
            binding.tvName.setText(model.getName());
            // This compares against the position passed in. For example, with selectedPosition 2
            // only the third row gets shape_button2 and every other row gets shape_button.
            if (selectedPosition == position) {
                binding.tvName.setBackgroundResource(R.drawable.shape_button2);
            } else {
                binding.tvName.setBackgroundResource(R.drawable.shape_button);
            }
        }
    }
}
