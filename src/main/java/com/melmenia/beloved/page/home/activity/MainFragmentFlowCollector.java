/*
 * Applies values from MainFragment's state flows to its tvTopDh label, with caseId choosing what
 * each emitted value does. For caseId 0 a String replaces the label text. For caseId 1, a Pair
 * whose first number is 2 or 4 fades the label in. For any other caseId the same numbers fade it
 * out, passing 2000L as the third argument. emit returns Unit without suspending, so the
 * collecting flow resumes at once.
 */
package com.melmenia.beloved.page.home.activity;

import android.widget.TextView;

import app.compat.NullChecks;

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener;
import com.melmenia.beloved.utils.PictureImageEngine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * 统一处理各种状态Flow对界面的影响
 */
public final /* synthetic */ class MainFragmentFlowCollector implements FlowCollector {
    /**
     * Set once at construction and never changed: 0 means set text, 1 means fade in, and any other
     * value means fade out.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ MainFragment fragment;

    public /* synthetic */ MainFragmentFlowCollector(MainFragment mainFragment, int i) {
        this.caseId = i;
        this.fragment = mainFragment;
    }

    /**
     * Reads only the first component of the pair and ignores the second. For example, (4, x) with
     * caseId 1 calls showWithAlpha, with caseId 2 calls hideWithAlpha, and (3, x) returns without
     * touching the view.
     */
    public final Object animateTopDh(Pair pair) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 1:
                switch (((Number) pair.component1()).intValue()) {
                    case 2:
                        MainFragment.Companion companion = MainFragment.Companion;
                        TextView textView = mainFragment.getBinding().tvTopDh;
                        NullChecks.checkNotNullExpressionValue(textView, "tvTopDh");
                        PictureImageEngine.showWithAlpha$default(textView, 0L, 0L, null, 14);
                        break;
                    case 3:
                    default:
                        return unit;
                    case 4:
                        MainFragment.Companion companion2 = MainFragment.Companion;
                        TextView textView2 = mainFragment.getBinding().tvTopDh;
                        NullChecks.checkNotNullExpressionValue(textView2, "tvTopDh");
                        PictureImageEngine.showWithAlpha$default(textView2, 0L, 0L, null, 14);
                        break;
                }
                return unit;
            default:
                // Reached for every caseId other than 1, so an instance built with any id except 0
                // or 1 fades the label out for codes 2 and 4.
                switch (((Number) pair.component1()).intValue()) {
                    case 2:
                        MainFragment.Companion companion3 = MainFragment.Companion;
                        TextView textView3 = mainFragment.getBinding().tvTopDh;
                        NullChecks.checkNotNullExpressionValue(textView3, "tvTopDh");
                        PictureImageEngine.hideWithAlpha$default(textView3, 0L, 2000L, null, 10);
                        break;
                    case 3:
                    default:
                        return unit;
                    case 4:
                        MainFragment.Companion companion4 = MainFragment.Companion;
                        TextView textView4 = mainFragment.getBinding().tvTopDh;
                        NullChecks.checkNotNullExpressionValue(textView4, "tvTopDh");
                        PictureImageEngine.hideWithAlpha$default(textView4, 0L, 2000L, null, 10);
                        break;
                }
                return unit;
        }
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Casts without checking, so a non-String value sent to a caseId 0 collector throws
            // ClassCastException.
            case 0:
                String str = (String) obj;
                MainFragment.Companion companion = MainFragment.Companion;
                this.fragment.getBinding().tvTopDh.setText(str);
                return unit;
            case 1:
                animateTopDh((Pair) obj);
                return unit;
            default:
                animateTopDh((Pair) obj);
                return unit;
        }
    }
}
