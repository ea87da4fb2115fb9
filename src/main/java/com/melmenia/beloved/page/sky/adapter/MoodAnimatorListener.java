/*
 * Listens to a mood cell's animation. When the animation ends, it passes the item's current
 * binding position and its MoodModel to the owning SelectMoodAdapter's onMoodSelected callback.
 * Start, cancel and repeat events do nothing.
 */
package com.melmenia.beloved.page.sky.adapter;

import android.animation.Animator;

import kotlin.jvm.functions.Function2;

import com.melmenia.beloved.page.sky.model.MoodModel;

import org.jetbrains.annotations.NotNull;

public final class MoodAnimatorListener implements Animator.AnimatorListener {

    public final SelectMoodAdapter adapter;
    public final SelectMoodViewHolder holder;
    public final MoodModel model;

    public MoodAnimatorListener(SelectMoodAdapter adapter, SelectMoodViewHolder holder, MoodModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onAnimationStart(@NotNull Animator p0) {
    }

    @Override
    public void onAnimationEnd(@NotNull Animator p0) {
        // The callback is read when the animation ends, not when the listener is built, so a
        // callback assigned after binding is still used. A null callback means nothing is
        // reported.
        Function2 onMoodSelected = adapter.onMoodSelected;
        if (onMoodSelected != null) {
            // getBindingAdapterPosition can be NO_POSITION if the item was removed before the
            // animation finished.
            onMoodSelected.invoke(holder.getBindingAdapterPosition(), model);
        }
    }

    @Override
    public void onAnimationCancel(@NotNull Animator p0) {
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator p0) {
    }
}
