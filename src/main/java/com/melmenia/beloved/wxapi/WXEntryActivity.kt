/*
 * Receives WeChat SDK callbacks for login and share results. The activity hands each incoming
 * intent to the app-wide WeChat API object, which calls back into onReq or onResp. onResp turns
 * any non-success error code into a toast and closes the screen. A successful login response has
 * its code exchanged for an access token over HTTP, and a successful share just closes the screen.
 */
package com.melmenia.beloved.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.compat.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.melmenia.beloved.App
import com.melmenia.beloved.config.AppKeys
import com.melmenia.beloved.page.login.vm.LoginViewModel
import com.melmenia.net.factory.HttpClientFactory
import okhttp3.Request

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When wxApi is null the intent is ignored and neither callback runs.
        App.instance2.wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent now being handled when the activity is
        // reused.
        setIntent(intent)
        App.instance2.wxApi?.handleIntent(intent, this)
    }


    override fun onReq(req: BaseReq) {
        Log.e("wzh", "openid = ${req.openId}")
    }


    override fun onResp(resp: BaseResp) {
        Log.e("wzh1", "返回：$resp")
        // ERR_OK maps to an empty string, so only failures produce a message below.
        val result = when (resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> "请求被拒绝"
            BaseResp.ErrCode.ERR_USER_CANCEL -> "操作取消"
            BaseResp.ErrCode.ERR_COMM -> "通讯失败"
            BaseResp.ErrCode.ERR_SENT_FAILED -> "发送失败"
            BaseResp.ErrCode.ERR_OK -> ""
            else -> "未知错误"
        }
        // After a failure the type switch still runs, but both of its branches require ERR_OK, so
        // they do nothing.
        if (result.isNotEmpty()) {
            ToastUtils.show(result)
            finish()
        }
        // Type 1 is handled as an auth result and type 2 as a share result; other types are
        // ignored.
        when (resp.type) {
            1 -> {//为登陆的返回
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // The cast assumes type 1 responses are SendAuth.Resp; a null code throws at
                    // the !! below.
                    val code = (resp as SendAuth.Resp).code
                    ToastUtils.show("登录成功")
                    // Only the code length is logged, with each character masked as an asterisk.
                    Log.e("wzh1", "111：" + "*".repeat(code!!.length))
                    // Builds the WeChat OAuth token request from the app id, key and the one-time
                    // code.
                    val url =
                        "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + AppKeys.WECHAT_APP_ID + "&secret=" + AppKeys.API_KEY + "&code=" + code + "&grant_type=authorization_code"
                    val request = Request.Builder().url(url).get().build()
                    // The call runs asynchronously, and its result is delivered to
                    // LoginPayCallback with this activity and 0.
                    HttpClientFactory.instance.value.client()
                        .newCall(request)
                        .enqueue(LoginPayCallback(this, 0))
                }
            }

            2 -> {//分享的返回
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    ToastUtils.show("分享成功")
                    finish()
                }
            }
        }


    }

    companion object {
        const val DEFAULT_CODE = 0
    }


}
