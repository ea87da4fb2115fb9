/*
 * The coroutine WechatResumeHelper.onResume launches once the pay screen is back in front after
 * it had paused (WeChat or Alipay's page took over): it gives the result screen a moment to come
 * in front, then, if the pay screen is still the one resumed, closes it.
 */
package com.melmenia.beloved.page.pay.helper

import com.melmenia.beloved.page.pay.SDKPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun wechatResumeCheck(activity: SDKPayActivity, helper: WechatResumeHelper): suspend CoroutineScope.() -> Unit = {
    delay(500)
    if (helper.resumed) {
        activity.finishOnUi()
    }
}
