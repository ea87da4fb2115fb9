/*
 * Binds MoodModel items into cells that show a Lottie animation and a name. Each bind loads the
 * mood's animation, attaches a MoodAnimatorListener that later reports the selection through
 * onMoodSelected, and installs a click handler built from this adapter and the bound position. The
 * row matching selectedPosition gets the mood's own text color and its animation is started from
 * the beginning. Every other row gets a grey text color and stays at the first frame.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import app.recycler.DelegateAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.melmenia.beloved.R;
import com.melmenia.beloved.databinding.ItemSelectMoodBinding;
import com.melmenia.beloved.page.sky.model.MoodModel;
import com.melmenia.core.utils.ext.OnClickExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectMoodAdapter extends DelegateAdapter {

    public boolean enabled;
    /**
     * Assigned by the owner of the adapter. MoodAnimatorListener reads it when an animation ends,
     * and while it is null no selection is reported.
     */
    public Function2 onMoodSelected;

    /**
     * -1 matches no binding position, so no row is highlighted at first.
     */
    public int selectedPosition = -1;

    public SelectMoodAdapter() {
        super();
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType, @NotNull Context context) {
        return new SelectMoodViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(int position, @NotNull RecyclerView.ViewHolder any, @Nullable Object data) {
        SelectMoodViewHolder holder = (SelectMoodViewHolder) any;
        MoodModel model = (MoodModel) data;
        if (model != null) {
            ItemSelectMoodBinding binding = holder.binding;
            binding.lavMood.setAnimation(model.getImageLottie());
            binding.tvName.setText(model.getName());
            LottieAnimationView lavMood = binding.lavMood;
            lavMood.removeAllAnimatorListeners();
            // report the selected mood once its animation has finished
            lavMood.addAnimatorListener(new MoodAnimatorListener(this, holder, model));
            // The click handler captures the position given at bind time, while the selection
            // check below uses getBindingAdapterPosition. The two can differ if items move without
            // a rebind.
            OnClickExtKt.clickWithEffect(binding.lavMood, 800L, new SelectMoodClick(this, position));
            if (selectedPosition == holder.getBindingAdapterPosition()) {
                binding.tvName.setTextColor(ContextCompat.getColor(getContext(), model.getTextColor()));
                // Cells are recycled, so progress is reset to 0 in both branches. This way a frame
                // left over from a previous item is never shown.
                binding.lavMood.setProgress(0f);
                binding.lavMood.playAnimation();
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffacacb0));
                binding.lavMood.setProgress(0f);
            }
        }
    }
}
