/*
 * Builds fastjson request bodies for sending a verification code, binding or changing a mobile
 * number, logging in, logging out and deregistering. Each request function runs on Dispatchers.IO
 * inside viewModelScope, so pending work is cancelled when the view model is cleared. Both login
 * entry points differ only in the body they build, and both end in login, which publishes a
 * loading state first.
 */
package com.melmenia.beloved.page.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStateViewModel
import com.melmenia.core.LoadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : LoadStateViewModel() {
    val codeResult=MutableLiveData<Triple<Int, Int, String>>()
    val bindResult=MutableLiveData<Any?>()
    val loginResult=MutableLiveData<Any?>()
    val logoutResult=MutableLiveData<Any?>()
    var loginMode=0
    /**
     * The number and scene are passed on as given, with no format check before the request is
     * launched.
     */
    fun getCode(num: String, codeType: String){
        val para=JSONObject().apply {
            put("mobile",num)
            put("scene",codeType)
        }
        viewModelScope.launch(Dispatchers.IO) {
            getCodeRequest(para)
        }

    }

    fun bindOrChangeMobile(mobile: String,code: String){
        val para=JSONObject().apply {
            put("mobile",mobile)
            put("code",code)
        }
        viewModelScope.launch(Dispatchers.IO) {
            bindOrChangeMobileRequest(para)
        }
    }

    fun mobileLogin(phone: String, number: String) {
        val para=JSONObject().apply {
            put("loginType","mobile")
            put("code",number)
            put("mobile",phone)
        }
        login(para)
    }

    fun oneClickLogin(token: String) {
        val para=JSONObject().apply {
            put("loginType","oneClick")
            put("token",token)
        }
        // 从 MMKV 读取 gyuid
        val gyuid=AppPreferences.gyuid
        para.put("gyuid",gyuid)
        login(para)
    }

    fun login(para: JSONObject){
        // Loading is posted before the coroutine starts, so observers can show progress at once;
        // postValue lets this run from any thread.
        loadState.postValue(LoadStatus(LoadState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            loginRequest(para)
        }
    }

    fun loginOut() {
        viewModelScope.launch(Dispatchers.IO) {
            logoutRequest()
        }
    }
    fun loginOff() {
        viewModelScope.launch(Dispatchers.IO) {
            logoffRequest()
        }
    }


}
