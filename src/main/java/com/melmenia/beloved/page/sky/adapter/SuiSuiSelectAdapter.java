/*
 * Binds SuiSuiModel items into cells that show their content on either a right or a left text
 * view. An empty model hides both views but keeps their space. Otherwise isRightVisibility picks
 * the side that becomes visible and receives the content, and the other side is passed to c_2.F.
 * After that, both views get the selected or normal background according to selectedPosition,
 * whatever the model held.
 */
package com.melmenia.beloved.page.sky.adapter;

import com.melmenia.core.utils.ext.ViewHelpers;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.DelegateAdapter;

import com.melmenia.beloved.databinding.ItemSuisuiSelectBinding;
import com.melmenia.beloved.page.sky.model.SuiSuiModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuiSuiSelectAdapter extends DelegateAdapter {

    /**
     * -1 matches no position, so every row starts with the normal background.
     */
    public int selectedPosition = -1;

    public SuiSuiSelectAdapter() {
        super();
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType, @NotNull Context context) {
        return new SuiSuiSelectViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(int position, @NotNull RecyclerView.ViewHolder any, @Nullable Object data) {
        SuiSuiSelectViewHolder holder = (SuiSuiSelectViewHolder) any;
        SuiSuiModel model = (SuiSuiModel) data;
        // The binding is taken outside the null check because the background step below needs it
        // for every row, including rows with no model.
        ItemSuisuiSelectBinding binding = holder.binding;
        if (model != null) {
            // INVISIBLE rather than GONE keeps the views' space, so an empty entry still takes up
            // its slot in the list.
            if (model.isEmpty()) {
                TextView tvRight = binding.tvRight;
                tvRight.setVisibility(View.INVISIBLE);
                TextView tvLeft = binding.tvLeft;
                tvLeft.setVisibility(View.INVISIBLE);
            } else {
                // Only the side being shown gets new text. The other side keeps whatever text it
                // held from an earlier bind.
                if (model.isRightVisibility()) {
                    TextView tvRight = binding.tvRight;
                    tvRight.setVisibility(View.VISIBLE);
                    TextView tvLeft = binding.tvLeft;
                    ViewHelpers.gone(tvLeft);
                    binding.tvRight.setText(model.getContent());
                } else {
                    TextView tvRight = binding.tvRight;
                    ViewHelpers.gone(tvRight);
                    TextView tvLeft = binding.tvLeft;
                    tvLeft.setVisibility(View.VISIBLE);
                    binding.tvLeft.setText(model.getContent());
                }
            }
        }

        // selected and normal item backgrounds
        if (selectedPosition == position) {
            // Both views get the same background, so the highlight is correct whichever side is
            // showing. For example, selectedPosition 0 gives row 0 the first resource and every
            // other row the second.
            binding.tvLeft.setBackgroundResource(2131755111);
            binding.tvRight.setBackgroundResource(2131755111);
        } else {
            binding.tvLeft.setBackgroundResource(2131755110);
            binding.tvRight.setBackgroundResource(2131755110);
        }
    }
}
