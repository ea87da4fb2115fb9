/*
 * Receives the result of a pre-login request and reports it to a Function1 as true or false. On
 * success it reads gyuid from the response text and saves it in AppPreferences before calling
 * back. Both paths log the outcome.
 */
package com.melmenia.beloved.page.login.manager;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import com.melmenia.beloved.utils.preference.AppPreferences;

/**
 * @description 预登录回调结果
 */
public final class PreLoginCallback implements GyCallBack {


    /**
     * May be null; both result methods check before invoking it.
     */
    public final Function1 callback;

    public PreLoginCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(GYResponse gyResponse) {
        if (this.callback != null) {
            this.callback.invoke(false);
        }
        android.util.Log.e("个推","初始化时 提前预登录失败 prelogin:"+String.valueOf(gyResponse));
    }

    @Override
    public void onSuccess(GYResponse response) throws JSONException {

        // The response's string form is parsed as JSON. If it is not valid JSON or has no gyuid, a
        // JSONException leaves the method before anything is saved or the callback runs.
        JSONObject json = new JSONObject(String.valueOf(response));
        String gyuid = json.getString("gyuid");
        // 保存gyuid到偏好设置
        AppPreferences.setGyuid(gyuid);
        if (this.callback != null) {
            this.callback.invoke(true);
        }
        android.util.Log.e("个推","onSuccess:"+gyuid);
    }
}
