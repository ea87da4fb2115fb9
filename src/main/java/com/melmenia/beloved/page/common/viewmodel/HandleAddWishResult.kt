/*
 * Shows the message of an add-wish response as a toast, whether or not it succeeded.
 */
package com.melmenia.beloved.page.common.viewmodel

import com.alibaba.fastjson.JSONObject
import com.melmenia.net.helper.ApiResponse
import app.compat.ToastUtils

fun handleAddWishResult(result: ApiResponse<JSONObject>) {
    ToastUtils.show(result.message.toString())

}
