/*
 * Wraps a view and a kind so that resetting the get-code button can run later as an Action.
 */
package com.melmenia.beloved.page.login.view;

import android.widget.FrameLayout;

import com.melmenia.beloved.page.setting.view.ModifyPhoneView;

import io.reactivex.functions.Action;

/**
 * 根据类型在手机号验证视图或修改手机号视图上执行的操作
 */
public final class DeferredViewAction implements Action {

    public final FrameLayout view;
    public final int kind;
    public DeferredViewAction(FrameLayout viewAction,int kind) {
        this.kind = kind;
        this.view = viewAction;
    }

    @Override
    public void run() {
        // Kind 0 requires a PhoneVerificationView and any other kind a ModifyPhoneView. A
        // mismatched view throws ClassCastException when run.
        if (this.kind == 0) {
            // PhoneVerificationView kind = 0
            ((PhoneVerificationView) this.view).resetGetCodeButton();
        } else {
            // ModifyPhoneView
            ((ModifyPhoneView) this.view).resetGetCodeButton();
        }
    }
}
