package com.melmenia.beloved.page.login.manager

import java.io.Serializable

// 微信登陆api，获取个人信息返回
class WXUserInfo(var city: String = "",
                 var country: String = "",
                 var headimgurl: String = "",
                 var nickname: String = "",
                 var openid: String = "",
                 var privilege: List<String> = ArrayList(),
                 var province: String = "",
                 var sex: Int = 0,
                 var unionid: String = "",

                 var errcode: Int = 0,
                 var errmsg: String = "" ): Serializable {
}
