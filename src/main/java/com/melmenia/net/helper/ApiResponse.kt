/*
 * Holds one decoded API reply: code, the msg field mapped to message, typed data, and any
 * throwable recorded on failure.
 */
package com.melmenia.net.helper

import com.alibaba.fastjson.annotation.JSONField
import retrofit2.HttpException
import java.io.Serializable

//{"code":0,"msg":"成功","data":[]}
class ApiResponse<T : Any?> : Serializable {
    var throwable: Throwable? = null

    var code = -1

    var data: T? = null

    @field:JSONField(name = "msg")
    var message = ""
    /**
     * Prefers the HTTP status from a retrofit HttpException, for example 404, and otherwise falls
     * back to code.
     */
    val throwCode: Int
        get() = if (throwable != null && throwable is HttpException) {
            (throwable as HttpException).code()
        } else code
    val isSuccess: Boolean
        get() = code == 0
}
