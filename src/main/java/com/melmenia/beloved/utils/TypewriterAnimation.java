/*
 * Plays a typewriter reveal over a fixed total duration. The constructor copies settings from a
 * TypewriterBuilder and applies a shadow layer to the view. play clears and shows the view, then
 * lets a linear ValueAnimator step the visible prefix from empty to the full text. It calls
 * onFinish through an animator listener when the animation ends.
 */
package com.melmenia.beloved.utils;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

/** 打字机动画：在总时长内逐字显示文本 */
public final class TypewriterAnimation  {
    public final TextView textView;
    public final String text;
    public final long duration;
    public final int fontSize;
    public final int lineHeight;
    public final int textColor;

    public final EmptyList extras;
    public final Typeface typeface;

    public TypewriterAnimation(TypewriterBuilder builder) {
        this.textView = builder.textView;
        this.text = builder.text;
        this.duration = builder.duration;
        this.fontSize = builder.fontSize;
        this.lineHeight = builder.lineHeight;
        this.textColor = builder.textColor;
        int shadowColor = builder.shadowColor;
        EmptyList reserved = builder.reserved;
        this.extras = builder.extras;

        // Spreads the duration over the characters: 2000 ms over 8 characters gives 250 ms each.
        // Empty text keeps the whole duration, which avoids dividing by zero.
        long charInterval = text.length() > 0 ? duration / text.length() : duration;

        this.typeface = builder.typeface;
        // 设置阴影
        textView.setShadowLayer(4f, 0f, 0f, shadowColor);

    }

    /** 开始播放动画 */
    public final void play(Function0 onFinish) {
        // The view is cleared first so old text does not flash before the first update.
        textView.setText("");
        textView.setVisibility(View.VISIBLE);

        // Animated values run from 0 to text.length(). With 5 characters over 2000 ms and linear
        // timing, a new character shows about every 400 ms.
        ValueAnimator animator = ValueAnimator.ofInt(0, text.length());
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int count = (int) animation.getAnimatedValue();
            // count stays within 0..length, so substring is always in range. A count of 0 yields
            // an empty string.
            String visibleText = text.substring(0, count);
            textView.setText(visibleText);
        });

        // onFinish is wrapped in the listener, so it runs through the animator's listener
        // callbacks rather than here.
        animator.addListener(new CallbackAnimatorListener(onFinish, 4));
        animator.start();
    }

}
