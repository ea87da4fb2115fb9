/*
 * Holds a signed-in user's profile, token, membership timestamps and status flags as a
 * Serializable bean so it can be passed whole. Two methods map the free-text sex field to a
 * Chinese label.
 */
package com.melmenia.beloved.page.login.model

import java.io.Serializable

class UserInfoModel: Serializable {
    companion object {
        const val MALE = "male"
        const val FEMALE = "female"
        const val UNKNOWN = "unknown"
    }

    var userId: String? = ""
    var token: String? = ""

    var age: Int = 0
    var sex: String? = ""
    var effect: String? = ""
    var part: String? = ""

    var nickName: String? = ""
    var avatar: String? = ""
    var id: Int = 0

    var mobile: String? = ""

    var threeId: String? = ""

    ///是否绑定手机
    var boundMobile = false
    var isNew = false

    ///会员时间戳
    var expireDate = 0L
    var refreshDate = 0L
    var memberInfo: UserMemberInfo? = null

    var qaStatus = 1

    /**
     * The female check must come before the male one because "female" contains "male". For
     * example, "female" gives 女, "male" gives 男, and null, empty or any other text gives 其他.
     */
    fun getGenderFormat(): String {
        sex?.let {
            return if (sex!!.isNotEmpty()) {
                if (sex!!.contains("female")) {
                    "女"
                } else if (sex!!.contains("male")) {
                    "男"
                } else {
                    "其他"
                }
            } else {
                "其他"
            }
        }
        return "其他"
    }

    /**
     * Uses the same matching as getGenderFormat, but every fallback case gives 不公开.
     */
    fun getGenderForReport(): String {
        sex?.let {
            return if (sex!!.isNotEmpty()) {
                if (sex!!.contains("female")) {
                    "女"
                } else if (sex!!.contains("male")) {
                    "男"
                } else {
                    "不公开"
                }
            } else {
                "不公开"
            }
        }
        return "不公开"
    }
}
