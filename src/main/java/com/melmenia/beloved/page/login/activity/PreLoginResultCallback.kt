/*
 * Receives the pre-login outcome and picks the login path. On success it hands the activity's own
 * views to the GY SDK and starts one-key login; on failure it switches the screen to the code
 * form.
 */
package com.melmenia.beloved.page.login.activity

import com.melmenia.core.utils.ext.ViewHelpers
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager

/**
 * 预登录结果回调
 */
class PreLoginResultCallback(private val activity: LoginAccreditActivity) : Function1<Boolean,Unit> {

    override fun invoke(result: Boolean) {
        if (result) {
            // The SDK is given the activity's number, slogan, button, checkbox and privacy views,
            // plus error and click listeners, and reports the result to OneKeyLoginCallback.
            EloginActivityParam().setActivity(activity)
                .setNumberTextview(activity.binding.tvPhone)
                .setSloganTextview(activity.binding.sloganTextview)
                .setLoginButton(activity.binding.tvBt)
                .setPrivacyCheckbox(activity.binding.rbAgreement)
                .setPrivacyTextview(activity.binding.tvPrivacy)
                .setUiErrorListener(EloginErrorListener(activity))
                .setLoginOnClickListener(LoginClickListener(activity))
                .let { elogin ->
                    GYManager.getInstance().eAccountLogin(elogin, 5000, OneKeyLoginCallback(activity))
                }
        } else{
            // 授权失败
            ViewHelpers.gone(activity.binding.llAccreditLogin)
            ViewHelpers.visible(activity.binding.phoneVerificationView)
            ViewHelpers.gone(activity.binding.llElsePhone)
            // false drops the operator clause, matching the text shown with the code form.
            activity.setupPrivacyTextPublic(activity.binding.tvPrivacy, false)
            return
        }
    }

}
