package com.melmenia.beloved.page.login.manager

import java.io.Serializable

// 微信登陆 token 数据类
class WXTokenModel(
    var access_token: String = "",
    var expires_in: Int = 0,
    var openid: String = "",
    var refresh_token: String = "",
    var scope: String = "",

    // access_token和openid为空时，请求错误时增加
    var errcode: Int = 0,
    var errmsg: String = ""
) : Serializable {
}
