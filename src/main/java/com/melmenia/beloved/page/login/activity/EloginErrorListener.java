/*
 * Handles an error from the elogin screen. It hides the loading state, passes the message to
 * Log.e, and reruns the pre-login check, whose result returns through
 * PreLoginResultCallback, the same steps as kind 1 of LoginAccreditRunnable.
 */
package com.melmenia.beloved.page.login.activity;

import com.g.gysdk.EloginActivityParam;
import com.melmenia.beloved.page.login.manager.PreLoginChecker;

public final class EloginErrorListener implements EloginActivityParam.UIErrorListener {
    public final LoginAccreditActivity activity;

    public EloginErrorListener(LoginAccreditActivity activity) {
        this.activity = activity;
    }

    public final void onError(String m) {
        activity.hideLoading();
        android.util.Log.e("个推onError", "m"+m);
        PreLoginChecker.checkPreLogin(new PreLoginResultCallback(activity));
    }
}
