/*
 * Collects FireActivity's flows and turns each emitted value into view changes on the activity
 * binding. The kind fixed at construction picks the handler: kinds 0, 1 and 4 take a Pair of an
 * int code and a String through handlePair, kind 2 takes a list of SuiSuiModel for the selection
 * view, kind 3 writes a String into the top dialogue text and any other kind into the bottom one.
 * Each instance must collect only a flow whose values match its kind, or the casts fail.
 */
package com.melmenia.beloved.page.fire.activity;

import com.melmenia.core.utils.ext.ViewHelpers;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.melmenia.beloved.page.common.view.MoodSelectView;
import com.melmenia.beloved.page.common.viewmodel.ChatViewModel;
import com.melmenia.beloved.page.sky.model.SuiSuiModel;
import com.melmenia.beloved.utils.PictureImageEngine;
import com.melmenia.report.thinkingdata.ThinkingDataReporter;

import app.coroutine.AppContext;
import app.compat.NullChecks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors driving the views of FireActivity; kind selects the handler.
 */
public final class FireActivityCollector implements FlowCollector {
    public final FireActivity activity;
    /**
     * Set once at construction; it fixes both the expected value type and the handler.
     */
    public final int kind;

    /**
     * Branches on kind again: 0 and 1 have their own cases, while 4 lands in the default case.
     * Always returns Unit.
     */
    public final Object handlePair(Pair pair) {
        Unit unit = Unit.INSTANCE;
        switch(kind) {
            case 0: {
                int intValue = ((Number) pair.component1()).intValue();
                String str = (String) pair.component2();
                // Kind 0 clears the mood selector's send flag and fades the scroll view in before
                // looking at the code, so these steps run for every code.
                activity.getBinding().moodSelectView.setIsSend(false);
                NestedScrollView nestedScrollView = activity.getBinding().scrollView;
                NullChecks.checkNotNullExpressionValue(nestedScrollView, "scrollView");
                PictureImageEngine.showWithAlpha$default(nestedScrollView, 500L, 0L, null, 12);
                // Code 1 hides tvBt, code 2 fades the mood selector out (then gone),
                // and any other code stops after the shared steps.
                if (intValue != 1) {
                    if (intValue != 2) {
                        return unit;
                    }
                    MoodSelectView moodSelectView = activity.getBinding().moodSelectView;
                    NullChecks.checkNotNullExpressionValue(moodSelectView, "moodSelectView");
                    PictureImageEngine.hideWithAlpha$default(moodSelectView, 500L, 0L, null, 12);
                    return unit;
                }
                TextView tvBt = activity.getBinding().tvBt;
                NullChecks.checkNotNullExpressionValue(tvBt, "tvBt");
                PictureImageEngine.hideWithAlpha$default(tvBt, 500L, 0L, null, 12);
                return unit;
            }
            case 1: {
                int intValue2 = ((Number) pair.component1()).intValue();
                String str2 = (String) pair.component2();
                // Kind 1 acts only for code 1 with a text other than STEP_SILENCE_RECORD_END; for
                // example (1, "STEP_SILENCE_RECORD_END") or (2, any text) returns at once.
                if (intValue2 != 1 || NullChecks.areEqual(str2, "STEP_SILENCE_RECORD_END")) {
                    return unit;
                }
                TextView tvBtmDh = activity.getBinding().tvBtmDh;
                NullChecks.checkNotNullExpressionValue(tvBtmDh, "tvBtmDh");
                PictureImageEngine.showWithAlpha$default(tvBtmDh, 500L, 0L, null, 12);
                TextView tvBt2 = this.activity.getBinding().tvBt;
                NullChecks.checkNotNullExpressionValue(tvBt2, "tvBt");
                ViewHelpers.gone(tvBt2);
                return unit;
            }
            default: {
                int intValue3 = ((Number) pair.component1()).intValue();
                String str3 = (String) pair.component2();
                // The default case sets the send flag to true for every code, the opposite of kind
                // 0.
                activity.getBinding().moodSelectView.setIsSend(true);
                // Code 1 opens the mood selector; 2 reports an analytics event, fades the selector
                // in and reloads the chat list; 3 and 14 only reload the chat list; 15 acts only
                // when AppContext.instance is set; other codes do nothing.
                if (intValue3 != 1) {
                    if (intValue3 == 2) {
                        ThinkingDataReporter.INSTANCE.report("篝火场景_muki对话框", null);
                        MoodSelectView moodSelectView2 = activity.getBinding().moodSelectView;
                        NullChecks.checkNotNullExpressionValue(moodSelectView2, "moodSelectView");
                        PictureImageEngine.showWithAlpha$default(moodSelectView2, 500L, 0L, null, 12);
                        // Reloads at the ChatViewModel's stepIndex as read when this value is
                        // handled.
                        activity.getViewModel().getChaList(activity.getViewModel().getStepIndex());
                        return unit;
                    }
                    if (intValue3 != 3) {
                        if (intValue3 != 14) {
                            if (intValue3 != 15 || AppContext.instance == null) {
                                return unit;
                            }
                            com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener.startTokenOutLogin();
                            return unit;
                        }
                        activity.getViewModel().getChaList(activity.getViewModel().getStepIndex());
                        return unit;
                    }
                    activity.getViewModel().getChaList(activity.getViewModel().getStepIndex());
                    return unit;
                }
                activity.showMoodSelect();
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // The cast in each case is the only check that the emitted value has the type its kind
        // expects.
        switch(this.kind) {
            case 0: {
                handlePair((Pair) obj);
                return unit;
            }
            case 1: {
                handlePair((Pair) obj);
                return unit;
            }
            case 2: {
                // Works on a mutable copy, so the emitted list itself is left unchanged.
                ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((List) obj);
                int i2 = 0;
                for (Object obj2 : mutableList) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SuiSuiModel suiSuiModel = (SuiSuiModel) obj2;
                    // Items at even indexes get right visibility; with six items, indexes 0, 2 and
                    // 4 are marked and the rest keep their own setting.
                    if (i2 % 2 == 0) {
                        suiSuiModel.setRightVisibility(true);
                    }
                    i2 = i3;
                }
                // Three entries built with fixed arguments go in at indexes 4, 5 and 6 after the
                // marking, so they are never marked; with six items the originals at 4 and 5 move
                // to 7 and 8. The list needs at least four items, or add at index 4 throws
                // IndexOutOfBoundsException.
                mutableList.add(4, new SuiSuiModel(0, "", null, false, true));
                mutableList.add(5, new SuiSuiModel(0, "", null, false, true));
                mutableList.add(6, new SuiSuiModel(0, "", null, false, true));
                View suiSuiSelectView = this.activity.getBinding().suiSuiSelectView;
                NullChecks.checkNotNullExpressionValue(suiSuiSelectView, "suiSuiSelectView");
                // The view is made visible before its data is set.
                suiSuiSelectView.setVisibility(0);
                this.activity.getBinding().suiSuiSelectView.setSuiSuiData(mutableList);
                return unit;
            }
            case 3: {
                String it = (String) obj;
                // Inside this case kind is always 3, so the top dialogue text is the one set.
                switch(this.kind) {
                    case 3:
                        this.activity.getBinding().tvTopDh.setText(it);
                        break;
                    default:
                        this.activity.getBinding().tvBtmDh.setText(it);
                        break;
                }
                return unit;
            }
            case 4: {
                handlePair((Pair) obj);
                return unit;
            }
            // Kinds above 4 or below 0 reach here and, since they cannot be 3, always set the
            // bottom dialogue text.
            default: {
                String text = (String) obj;
                switch(this.kind) {
                    case 3:
                        this.activity.getBinding().tvTopDh.setText(text);
                        break;
                    default:
                        this.activity.getBinding().tvBtmDh.setText(text);
                        break;
                }
                return unit;
            }
        }
    }

    public FireActivityCollector(FireActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
