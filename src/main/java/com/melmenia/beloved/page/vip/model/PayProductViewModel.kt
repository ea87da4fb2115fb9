/*
 * Creates an order on the server for the chosen product, then passes the returned order fields to
 * YLPayRequest to start payment from the given Activity. pay posts LOADING to loadState and sends
 * a JSON body to createOrderId inside a viewModelScope coroutine. It then reads orderId, goodsId,
 * parterId and mchCode from the response data. A missing orderId ends with PAY_STATE_FAILED and a
 * FAILED load state; otherwise loadState gets SUCCESS and the request is built on the main
 * dispatcher.
 */
package com.melmenia.beloved.page.vip.model

import com.blankj.utilcode.util.GsonUtils
import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.AppContext
import app.compat.ToastUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.api.ApiServiceProvider
import com.melmenia.beloved.page.login.manager.AccountManager
import com.melmenia.beloved.page.pay.YLPayRequest
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStateViewModel
import com.melmenia.core.LoadStatus
import com.melmenia.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class PayProductViewModel : LoadStateViewModel() {

    /**
     * Result codes carried by payState; of these, only PAY_STATE_FAILED is posted by pay.
     */
    companion object {
        const val PAY_STATE_SUCCESS = 1
        const val PAY_STATE_FAILED = 2
        const val PAY_STATE_CANCEL = 3
    }

    var payState = MutableLiveData<Int>()


    fun pay(activity: Activity, payMethod: String, model: PayProductModel?, posId: String?) {
        loadState.postValue(LoadStatus(LoadState.LOADING))
        // Every method other than YLPayRequest.WECHAT maps to "3", so WECHAT gives payType 2 in
        // the body and any other value gives 3.
        val payType = if (YLPayRequest.WECHAT == payMethod) "2" else "3"
        viewModelScope.launch(Dispatchers.IO) {
            val map = JSONObject()
            map["goodsId"] = model?.id?.toInt()
            map["payType"] = payType.toInt()
            map["posid"] = posId
            map["pagecopy"] = model?.title
            val d = withContext(Dispatchers.IO) {
                // runCatching turns a thrown call error into null after logging it, and the block
                // then returns a default ApiResponse; if its data is null, orderId is null and the
                // failure branch runs.
                val response = kotlin.runCatching {
                    ApiServiceProvider.apiService.createOrderId(map.toJSONString().toRequestBody(null))
                }.onFailure {
                    Log.e("LogUtils_OkHttp_Fail", "c错误报告${it.message}")
                    it.printStackTrace()
                }.getOrNull()
                Log.d("apiCallT", "--${response?.code}--解析数据" + response)
                // On a 401 or 410 code, with AppContext.instance set, QASelectListener.startTokenOutLogin() is called, and the
                // flow still continues to the orderId check.
                if (response?.code == 401 || response?.code == 410){ // 无效token
                    Log.d("apiCallTo22", "解析数据$response")
                    if (AppContext.instance != null){
                        QASelectListener.startTokenOutLogin()
                    }
                }
                response ?: ApiResponse<JSONObject>()
            }
            val data = d.data
            val orderId = data?.getString("orderId")
            val goodsId = data?.getString("goodsId")
            val parterId = data?.getString("parterId")
            // isNullOrEmpty covers both a missing response and a response without an orderId;
            // return@launch only leaves this coroutine, so no payment request is built.
            if (orderId.isNullOrEmpty()) {
                payState.postValue(PAY_STATE_FAILED)
                loadState.postValue(LoadStatus(LoadState.FAILED))
                return@launch
            }
            loadState.postValue(LoadStatus(LoadState.SUCCESS))
            withContext(Dispatchers.Main) {
                try {
                    // data!! cannot fail here, because a non-empty orderId was read from it;
                    // orderId goes to setPayExtraData through the local named goodsId, and goodsId
                    // goes to setPayGoodsId.
                    val payPartnerId = data!!.getString("parterId")
                    val goodPayId = data.getString("goodsId")
                    val goodsId = data.getString("orderId")
                    val getMchCode = data.getString("mchCode")
                    YLPayRequest()
                        .setDisplayMoney(model?.price.toString())
                        .setPaySource(model?.title.toString())
                        .setPayPartnerId(payPartnerId)
                        .setPayGoodsId(goodPayId)
                        .setPayParterUserid(AccountManager.userInfo?.userId.toString())
                        .setPayExtraData(goodsId)
                        .setPayMethod(payMethod)
                        .setPosId(posId.toString())
                        .setProductJson(GsonUtils.toJson(model))
                        .setOrderJson(data.toJSONString().toString())
                        .setMchCode(getMchCode)
                        .setUserId(AccountManager.userInfo?.userId.toString())
                        .setRequestCode(1000)
                        .setAppVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                        .request(activity)
                }catch (t:Exception){
                    // Any Exception while building or sending the request only shows a toast;
                    // payState is not posted on this path.
                    ToastUtils.show("会员开通失败，请稍后重试")
                }

            }
        }

    }


}
