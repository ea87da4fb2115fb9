/*
 * Reports through the callback whether a usable pre-login result exists, reusing a cached one or
 * else starting a new pre-login.
 */
package com.melmenia.beloved.page.login.manager;

import com.g.gysdk.GYManager;

import kotlin.jvm.functions.Function1;

/**
 * 预登录检测器
 * 负责检查预登录状态，如果无效则自动进行预登录
 */
public final class PreLoginChecker {

    /**
     * 检查预登录状态
     * 如果预登录结果仍然有效，直接调用callback返回true
     * 如果预登录结果已经过期，则自动进行预登录（但不登录）
     * 
     * @param callback 回调函数，参数为preLogin是否为true
     */
    public static void checkPreLogin(Function1 callback) {
        boolean isCachValid = GYManager.getInstance().isPreLoginResultValid();

        // With a valid cached result, the callback runs at once on the calling thread with true;
        // otherwise it runs later from PreLoginCallback.
        if (isCachValid) {
            // 预登录结果仍然有效，直接返回true
            callback.invoke(true);
        } else {
            // 预登录结果已经过期，重新预登录
            IsPreLoginResultValidCallback onResult = new IsPreLoginResultValidCallback(callback);
            // The callback is wrapped twice: first in IsPreLoginResultValidCallback, then
            // in PreLoginCallback, which saves gyuid on success. 8000 is passed as ePreLogin's
            // first argument.
            GYManager.getInstance().ePreLogin(8000, new PreLoginCallback(onResult));
        }
    }
}
