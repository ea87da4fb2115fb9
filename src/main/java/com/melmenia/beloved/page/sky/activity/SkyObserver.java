/*
 * Collects flows for the sky screen and turns each emitted value into view animations or text.
 * Kinds 0 and 1 expect a Pair of an integer code and a string tag and pass it to handleState.
 * handleState applies the kind-0 table for kind 0 and the shared default table for every other
 * kind. Any other kind expects a String and writes it into tvTopDh. Every path returns Unit
 * without suspending.
 */
package com.melmenia.beloved.page.sky.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.page.common.view.MoodSelectRiver;
import com.melmenia.beloved.utils.PictureImageEngine;

import app.coroutine.AppContext;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SkyObserver implements FlowCollector {
    public final int kind; // 0 and 1: Pair events handled differently, otherwise: top text
    public final SkyActivity activity;

    public SkyObserver(SkyActivity activityTmp, int kind) {
        this.kind = kind;
        activity = activityTmp;
    }

    /**
     * A code not listed in the active table falls through to Unit and changes nothing.
     */
    public final Object handleState(Pair value) {
        switch (kind) {
            case 0: {
                // component1 must be a Number and component2 a String; other types fail these
                // casts.
                int code = ((Number) value.component1()).intValue();
                String tag = (String) value.component2();
                Log.e("dasdasd", code + "--" + tag);
                // Code 1 with the river_chat tag hides moodSelectView with zero duration; any
                // other tag fades tvTopDh in over 500 ms.
                if (code == 1) {
                    if (Objects.equals(tag, "river_chat")) {
                        MoodSelectRiver moodView = this.activity.getBinding().moodSelectView;
                        PictureImageEngine.hideWithAlpha$default(moodView, 0L, 0L, null, 14);
                    } else {
                        TextView topDhView = this.activity.getBinding().tvTopDh;
                        PictureImageEngine.showWithAlpha$default(topDhView, 500L, 0L, null, 12);
                    }
                } else if (code == 2) {
                    // Code 2 with a tag other than river_chat fades moodSelectView out over 500 ms
                    // and hands MoodSelectClearAction to the hide call. Code 3 does the same
                    // whatever the tag, but with NoOpAction.
                    if (!Objects.equals(tag, "river_chat")) {
                        MoodSelectRiver moodView = this.activity.getBinding().moodSelectView;
                        PictureImageEngine.hideWithAlpha$default(moodView, 500L, 0L, new MoodSelectClearAction(this.activity), 4);
                    }
                } else if (code == 3) {
                    MoodSelectRiver moodView = this.activity.getBinding().moodSelectView;
                    PictureImageEngine.hideWithAlpha$default(moodView, 500L, 0L, NoOpAction.INSTANCE, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                int code2 = ((Number) value.component1()).intValue();
                String tag2 = (String) value.component2();
                // Code 0 takes the else branch below and hides both spineViewXuYuan and tvTopDh
                // with the same 1000 and 2000 ms timing; only the text hide receives
                // SetXuYuanAnimAction.
                if (code2 != 0) {
                    if (code2 == 1) {
                        if (!Objects.equals(tag2, "sky_chat")) {
                            View moodSelectView2 = this.activity.getBinding().moodSelectView;
                            // Visibility 0 is View.VISIBLE. The view is made visible before its
                            // alpha animates from 0 to 1, because otherwise the fade would not
                            // show.
                            moodSelectView2.setVisibility(0);
                            MoodSelectRiver moodSelectView = this.activity.getBinding().moodSelectView;
                            PictureImageEngine.animateAlphaSilentlyNoDelay(moodSelectView, 500L, new float[]{0.0f, 1.0f});
                        }
                    } else if (code2 == 2) {
                        if (!Objects.equals(tag2, "river_chat")) {
                            MoodSelectRiver moodView1;
                            moodView1 = this.activity.getBinding().moodSelectView;
                            PictureImageEngine.showWithAlpha$default(moodView1, 500L, 0L, null, 12);
                        }
                    } else if (code2 == 3) {
                        ImageView ivGoChat = this.activity.getBinding().ivGoChat;
                        PictureImageEngine.showWithAlpha$default(ivGoChat, 500L, 0L, null, 12);
                    } else if (code2 == 15) {
                        if (AppContext.instance != null) {
                            com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener.startTokenOutLogin();
                        }
                    }
                } else {
                    SpineView spineView = this.activity.getBinding().spineViewXuYuan;
                    PictureImageEngine.hideWithAlpha$default(spineView, 1000L, 2000L, null, 8);
                    TextView topDhViewOne = this.activity.getBinding().tvTopDh;
                    PictureImageEngine.hideWithAlpha(topDhViewOne, 1000L, 2000L, new SetXuYuanAnimAction(this.activity));
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Kinds 0 and 1 take identical steps here and differ only inside handleState.
        switch (kind) {
            case 0:
                handleState((Pair) value);
                return Unit.INSTANCE;
            case 1:
                handleState((Pair) value);
                return Unit.INSTANCE;
            default: {
                String text = (String) value;
                this.activity.getBinding().tvTopDh.setText(text);
                return Unit.INSTANCE;
            }
        }
    }
}
