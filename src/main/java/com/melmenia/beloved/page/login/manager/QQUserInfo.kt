/*
 * Serializable holder for the fields of a QQ user response, each defaulting to zero or an empty
 * string, so an instance can be built with no arguments and filled in later through its var
 * properties.
 */
package com.melmenia.beloved.page.login.manager

import java.io.Serializable

class QQUserInfo (
    var ret : Int = 0,
    var msg : String = "",
    var is_lost : Int = 0,
    var nickname : String = "",
    var gender : String = "",
    var gender_type : Int = 0,
    var province : String = "",
    var city : String = "",
    var year : String = "",
    var figureurl : String = "",
    var figureurl_1 : String = "",
    var figureurl_2 : String = "",
    var figureurl_qq_1 : String = "",
    var figureurl_qq_2 : String = "",
    var figureurl_qq : String = "",
    var is_yellow_vip : String = "",
    var vip : Int = 0,
    var yellow_vip_level : String = "",
    var level : Int = 0,
    var is_yellow_year_vip : String = ""
):Serializable
