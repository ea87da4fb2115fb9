/*
 * Records when the payment activity resumes and, if needsResume was set beforehand, launches a
 * coroutine on the IO dispatcher that receives both the activity and this helper.
 */
package com.melmenia.beloved.page.pay.helper;

import com.melmenia.beloved.page.pay.SDKPayActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * 支付页恢复（onResume）时处理微信支付结果的辅助类。
 */
public final class WechatResumeHelper {

    /** 为 true 时，onResume 会启动协程继续处理 */
    public boolean needsResume;

    /** onResume 被调用后标记为 true */
    public boolean resumed;

    /**
     * 通知 helper：SDKPayActivity 已恢复（onResume 被调用）
     */
    public final void onResume(SDKPayActivity activity) {
        // Set before the needsResume check, so every resume is recorded even when no coroutine is
        // launched.
        resumed = true;
        if (!needsResume) return;

        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, WechatResumeCheckKt.wechatResumeCheck(activity, this));
    }
}
