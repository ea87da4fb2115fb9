/*
 * Animator listener whose behavior is chosen by an integer type. Types 0 to 5 treat the target as
 * a Function0 and invoke it when the animation ends. Any other type treats the target as a
 * LauncherActivity and, on end, shows the protocol dialog or moves to the next page. Start, repeat
 * and cancel do no work for any type.
 */
package com.melmenia.beloved.utils;

import app.compat.NullChecks;

import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.launcher.activity.LauncherActivity;
import com.melmenia.beloved.page.login.manager.AccountManager;

import kotlin.jvm.functions.Function0;

public final class CallbackAnimatorListener implements android.animation.Animator.AnimatorListener {

    /**
     * Selects the branch in every callback and fixes how target is cast. A target of the wrong
     * class for its type fails with ClassCastException at the end of the animation.
     */
    public final int type;
    public final Object target;

    public CallbackAnimatorListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                NullChecks.checkNotNullParameter(animator, "p0");
                break;
        }
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the callbacks for types 0-5 still run
     * when an animation is cancelled.
     */
    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        switch (type) {
            case 0:
                ((Function0) target).invoke();
                break;
            case 1:
                ((Function0) target).invoke();
                break;
            case 2:
                ((Function0) target).invoke();
                break;
            case 3:
                ((Function0) target).invoke();
                break;
            case 4:
                ((Function0) target).invoke();
                break;
            case 5:
                ((Function0) target).invoke();
                break;
            default:
                NullChecks.checkNotNullParameter(animator, "p0");
                // Until the agreement flag is set, only the dialog is shown. After that,
                // goToNextPage receives true exactly when AccountManager.userInfo is non-null.
                if (!AgreeProtocolPrefs.getAgreeProtocol()) {
                    ((LauncherActivity) this.target).showProtocolDialog();

                } else {
                    LauncherActivity activity = (LauncherActivity) this.target;
                    if (AccountManager.userInfo != null) {
                        activity.goToNextPage(true);
                    } else {
                        activity.goToNextPage(false);
                    }

                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                NullChecks.checkNotNullParameter(animator, "p0");
                break;
        }
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                NullChecks.checkNotNullParameter(animator, "p0");
                break;
        }
    }
}
