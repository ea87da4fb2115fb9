/*
 * A FlowCollector shared by several RiverFragment observers, where the mode fixed at construction
 * decides how each emitted value is handled. Mode 1 expects String values and writes them into
 * tvTopDh. Every other mode expects a Pair of a numeric state and a scene string, and handleState
 * fades binding views in or out through PictureImageEngine depending on the state and whether the
 * scene is "river_chat". emit handles each value synchronously and returns Unit.INSTANCE without
 * suspending.
 */
package com.melmenia.beloved.page.river.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener;
import com.melmenia.beloved.page.common.view.MoodSelectRiver;
import com.melmenia.beloved.utils.PictureImageEngine;

import app.coroutine.AppContext;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RiverStateCollector implements FlowCollector {
    /**
     * Must match the emitted value type: mode 1 needs a String and any other mode needs a Pair, or
     * emit throws ClassCastException.
     */
    public final int mode;
    public final RiverFragment fragment;

    public RiverStateCollector(RiverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * component1 must be a Number and component2 a String; a null scene fails "river_chat".equals
     * and takes the non-chat branch.
     */
    public final Object handleState(Pair pair) {
        int intValue = ((Number) pair.component1()).intValue();
        String scene = (String) pair.component2();
        switch (mode) {
            case 0 -> {
                Log.e("dasdasd", intValue + "--" + scene);
                // Mode 0, state 1: in "river_chat" the mood selector fades out with zero duration;
                // elsewhere tvTopDh fades in and ivThrowAway fades out over 500 ms.
                if (intValue == 1) {
                    if ("river_chat".equals(scene)) {
                        MoodSelectRiver moodSelectRiver = fragment.getBinding().moodSelectView;
                        PictureImageEngine.hideWithAlpha$default(moodSelectRiver, 0L, 0L, null, 14);
                    } else {
                        TextView textView = fragment.getBinding().tvTopDh;
                        PictureImageEngine.showWithAlpha$default(textView, 500L, 0L, null, 12);
                        ImageView imageView = fragment.getBinding().ivThrowAway;
                        PictureImageEngine.hideWithAlpha$default(imageView, 500L, 0L, null, 12);
                    }
                } else if (intValue == 2) {
                    if ("river_chat".equals(scene)) {
                        TextView textView2 = fragment.getBinding().tvTopDh;
                        PictureImageEngine.showWithAlpha$default(textView2, 500L, 0L, null, 12);
                    } else {
                        MoodSelectRiver moodSelectRiver2 = fragment.getBinding().moodSelectView;
                        // Only this fade in mode 0 is given a callback: once hidden, the selector
                        // goes back to its plain mood list.
                        PictureImageEngine.hideWithAlpha$default(moodSelectRiver2, 500L, 0L, () -> {
                            fragment.getBinding().moodSelectView.showMoodList();
                            return Unit.INSTANCE;
                        }, 4);
                    }
                }
                // In mode 0, states other than 1 and 2 change nothing.
                return Unit.INSTANCE;
            }
            default -> {
                // Non-zero modes react only to states 1, 2 and 15; any other state falls through
                // and changes nothing.
                switch (intValue) {
                    case 1:
                        if ("river_chat".equals(scene)) {
                            ImageView imageView2 = fragment.getBinding().ivThrowAway2;
                            PictureImageEngine.showWithAlpha$default(imageView2, 0L, 0L, null, 14);
                            ImageView imageView3 = fragment.getBinding().ivGoChat;
                            PictureImageEngine.showWithAlpha$default(imageView3, 0L, 0L, null, 14);
                        } else {
                            MoodSelectRiver moodSelectRiver3 = fragment.getBinding().moodSelectView;
                            // Made visible before the alpha runs from 0 to 1, otherwise a hidden
                            // view would stay unseen throughout the animation.
                            moodSelectRiver3.setVisibility(View.VISIBLE);
                            MoodSelectRiver moodSelectRiver4 = fragment.getBinding().moodSelectView;
                            PictureImageEngine.animateAlphaSilentlyNoDelay(moodSelectRiver4, 500L, new float[]{0.0f, 1.0f});
                        }
                        break;
                    case 2:
                        if ("river_chat".equals(scene)) {
                            // After 1000 ms on clRoom's message queue, the reply and the wash-away
                            // button fade in.
                            fragment.getBinding().clRoom.postDelayed(() -> {
                                PictureImageEngine.showWithAlpha$default(fragment.getBinding().tvTopDh, 500L, 0L, null, 12);
                                PictureImageEngine.showWithAlpha$default(fragment.getBinding().tvBtWashAway, 500L, 0L, null, 12);
                            }, 1000L);
                        } else {
                            MoodSelectRiver moodSelectRiver5 = fragment.getBinding().moodSelectView;
                            PictureImageEngine.showWithAlpha$default(moodSelectRiver5, 500L, 0L, null, 12);
                        }
                        break;
                    case 15:
                        // QASelectListener.startTokenOutLogin() runs only while AppContext.instance is non-null.
                        if (AppContext.instance != null) {
                            QASelectListener.startTokenOutLogin();
                        }
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Mode 0 and the default branch both call handleState, which then tells mode 0 apart from
        // the others.
        switch (mode) {
            case 0 -> {
                handleState((Pair) value);
                return Unit.INSTANCE;
            }

            case 1 -> {
                String it = (String) value;
                fragment.getBinding().tvTopDh.setText(it);
                return Unit.INSTANCE;
            }

            default -> {
                handleState((Pair) value);
                return Unit.INSTANCE;
            }
        }
    }
}
