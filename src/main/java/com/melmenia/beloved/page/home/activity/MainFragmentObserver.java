/*
 * Reacts to observed values on behalf of MainFragment, with caseId selecting how each value
 * changes the spine character view, the flGuide overlay or the navigation. Case 0 forwards chat
 * events to ChatViewModel only while the character is visible. Cases 1 and 2 clear the guide
 * overlay, and case 2 also drives the guided flow through AppPreferences flags and
 * MainGuideHelperThree. Case 3 reveals the character, and the default case opens the login screen.
 */
package com.melmenia.beloved.page.home.activity;

import com.melmenia.core.utils.ext.ViewHelpers;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.compat.NullChecks;

import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.event.GoLoginEvent;
import com.melmenia.beloved.page.common.viewmodel.ChatViewModel;
import com.melmenia.beloved.page.customize.view.SpineCache;
import com.melmenia.beloved.page.login.activity.LoginAccreditActivity;
import com.melmenia.beloved.page.login.activity.LoginAccreditActivityFrom;
import com.melmenia.beloved.page.main.event.MainChatEvent;
import com.melmenia.beloved.page.main.helper.MainGuideHelperThree;
import com.melmenia.beloved.utils.preference.AppPreferences;

/**
 * 统一处理各种事件对 MainFragment 界面的影响
 */
public final /* synthetic */ class MainFragmentObserver implements Observer {
    /**
     * Fixed per instance. The value's runtime type must match the cast in the chosen branch
     * (MainChatEvent, String, Integer or GoLoginEvent), or onChanged throws ClassCastException.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ MainFragment fragment;

    public /* synthetic */ MainFragmentObserver(MainFragment mainFragment, int i) {
        this.caseId = i;
        this.fragment = mainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        final MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                MainChatEvent mainChatEvent = (MainChatEvent) obj;
                MainFragment.Companion companion = MainFragment.Companion;
                // Throws if the observer was built with a null fragment, before any view is
                // touched.
                NullChecks.checkNotNullParameter(mainFragment, "this$0");
                View spineView = mainFragment.getBinding().spineView;
                NullChecks.checkNotNullExpressionValue(spineView, "spineView");
                // 仅在角色可见时转发聊天事件
                if (spineView.getVisibility() == 0) {
                    ChatViewModel chatViewModel = mainFragment.getChatViewModel();
                    Integer scene = mainChatEvent.getScene();
                    // scene, moodId, step and stepType must be non-null or checkNotNull throws.
                    // Only recordType is passed on as a possibly null Integer.
                    NullChecks.checkNotNull(scene);
                    int intValue = scene.intValue();
                    Integer recordType = mainChatEvent.getRecordType();
                    Integer moodId = mainChatEvent.getMoodId();
                    NullChecks.checkNotNull(moodId);
                    int intValue2 = moodId.intValue();
                    Integer step = mainChatEvent.getStep();
                    NullChecks.checkNotNull(step);
                    int intValue3 = step.intValue();
                    String stepType = mainChatEvent.getStepType();
                    NullChecks.checkNotNull(stepType);
                    chatViewModel.sendPositiveFeedback(intValue, recordType, intValue2, intValue3, stepType);
                }
                return;
            case 1:
                String str = (String) obj;
                MainFragment.Companion companion2 = MainFragment.Companion;
                NullChecks.checkNotNullParameter(mainFragment, "this$0");
                // The String value itself is ignored; any emission clears the guide overlay.
                mainFragment.getBinding().flGuide.removeAllViews();
                return;
            case 2:
                Integer num = (Integer) obj;
                MainFragment.Companion companion3 = MainFragment.Companion;
                NullChecks.checkNotNullParameter(mainFragment, "this$0");
                // Clearing first means a guide added below never sits on top of an earlier one.
                mainFragment.getBinding().flGuide.removeAllViews();
                // A null value is treated like any code other than 3025, so it takes the guided
                // path.
                if (num == null || num.intValue() != 3025) {
                    AppPreferences.INSTANCE.getClass();
                    // Shows the character and refreshes SpineCache only when guides are enabled
                    // and the spine guide is still pending, and records it as shown in
                    // AppPreferences.
                    if (AppPreferences.isGuideEnabled() && AppPreferences.isSpineGuidePending()) {
                        AppPreferences.setSpineGuideShown(true);
                        View spineView2 = mainFragment.getBinding().spineView;
                        NullChecks.checkNotNullExpressionValue(spineView2, "spineView");
                        spineView2.setVisibility(0);
                        SpineCache.update();
                    }
                    // 引导未完成时展示引导浮层
                    if (!AppPreferences.isGuideCompleted()) {
                        // Picks one text for code 3021 and another for every other code, including
                        // null; the chosen string is passed to mainSelectGuide.
                        String str2 = num == null || num.intValue() != 3021 ? "\u8fd8\u60f3\u53bb\u54ea\uff1f"
                                : "\u5c4b\u5b50\u5f88\u6f02\u4eae\u5427\uff01\n\u4ee5\u540e\u5c31\u662f\u548b\u4eec\u7684\u68ee\u6797\u4e4b\u5bb6\u5566\n\u4f60\u8fd8\u60f3\u53bb\uff1f";
                        SpineView spineView3 = mainFragment.getBinding().spineView;
                        NullChecks.checkNotNullExpressionValue(spineView3, "spineView");
                        // This runs after the block above, so when the guide is not completed the
                        // character ends up gone even if it was just made visible.
                        ViewHelpers.gone(spineView3);
                        // requireActivity throws if the fragment is no longer attached when the
                        // value arrives.
                        FragmentActivity requireActivity = mainFragment.requireActivity();
                        NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        ConstraintLayout root = mainFragment.getBinding().getRoot();
                        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                        FrameLayout flGuide = mainFragment.getBinding().flGuide;
                        NullChecks.checkNotNullExpressionValue(flGuide, "flGuide");
                        MainGuideHelperThree.INSTANCE.mainSelectGuide(requireActivity, root, flGuide, str2,
                                "EVENT_GUIDE_REFRESH_SELECT");
                    }
                } else {
                    // Code 3025 skips every preference check and only makes the character visible
                    // again.
                    View spineView4 = mainFragment.getBinding().spineView;
                    NullChecks.checkNotNullExpressionValue(spineView4, "spineView");
                    spineView4.setVisibility(0);
                }
                return;
            case 3:
                String str3 = (String) obj;
                MainFragment.Companion companion4 = MainFragment.Companion;
                NullChecks.checkNotNullParameter(mainFragment, "this$0");
                View spineView5 = mainFragment.getBinding().spineView;
                NullChecks.checkNotNullExpressionValue(spineView5, "spineView");
                // Any String value makes the character visible; its content is not read.
                spineView5.setVisibility(0);
                return;
            case 4:
                Integer num2 = (Integer) obj;
                MainFragment.Companion companion5 = MainFragment.Companion;
                NullChecks.checkNotNullParameter(mainFragment, "this$0");
                if (num2 != null) {
                    num2.intValue();
                }
                return;
            default:
                // Only the event type matters and its fields are not read. Every such event opens
                // LoginAccreditActivity marked with the TokenOut source.
                GoLoginEvent goLoginEvent = (GoLoginEvent) obj;
                MainFragment.Companion companion6 = MainFragment.Companion;
                NullChecks.checkNotNullParameter(mainFragment, "this$0");
                LoginAccreditActivity.Companion loginCompanion = LoginAccreditActivity.Companion;
                Context requireContext = mainFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                LoginAccreditActivityFrom loginAccreditActivityFrom = LoginAccreditActivityFrom.TokenOut;
                loginCompanion.getClass();
                LoginAccreditActivity.startLoginAccredit(requireContext, loginAccreditActivityFrom);
                return;
        }
    }
}
