/*
 * Keeps the signed-in user in memory, restored once from stored JSON under "userinfo", and
 * publishes it through two LiveData streams. refresh checks isLoggedIn, fetches the profile
 * through fetchUserInfo (user/info; a 401/410 opens login) and passes it to saveUserInfo, which
 * updates memory, storage and userInfoLiveData, reports the user id to ThinkingData and posts a
 * LoginEvent.
 */
package com.melmenia.beloved.page.login.manager

import androidx.lifecycle.MutableLiveData
import eventbus.EventBus
import cn.thinkingdata.analytics.TDAnalytics
import com.alibaba.fastjson.JSON
import com.melmenia.beloved.event.GoLoginEvent
import com.melmenia.beloved.event.LoginEvent
import com.melmenia.beloved.page.login.model.UserInfoModel
import com.melmenia.core.utils.KvStore
import com.melmenia.net.helper.ApiResponse
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object AccountManager {
    /**
     * Gets every value passed to saveUserInfo, so any thread may trigger it through postValue.
     */
    val userInfoLiveData: MutableLiveData<UserInfoModel> = MutableLiveData()

    /**
     * Gets only profiles from a successful refresh, posted before they are saved.
     */
    val refreshedUserInfoLiveData: MutableLiveData<UserInfoModel> = MutableLiveData()

    // 未登录时为 null
    @JvmField
    var userInfo: UserInfoModel? =
        JSON.parseObject(KvStore.getStringOrDefault("userinfo",""), UserInfoModel::class.java)


    /**
     * A null user and an empty token both count as logged out.
     */
    fun isLoggedIn(): Boolean {
        return !userInfo?.token.isNullOrEmpty()
    }

    fun refreshAsync() {
        // Each call makes a new scope tied to no lifecycle, and the Boolean result is dropped.
        CoroutineScope(Dispatchers.IO).launch {
            refresh()
        }
    }

    suspend fun refresh(): Boolean {
        return if (!isLoggedIn()) {
            // With no token, the server is not called: a GoLoginEvent is posted and false is
            // returned.
            EventBus.get(GoLoginEvent::class.java.name).post(
                GoLoginEvent(false)
            )
            false
        } else {
            val response: ApiResponse<UserInfoModel> = withContext(Dispatchers.IO) {
                fetchUserInfo()
            }
            if (!response.isSuccess) {
                false
            } else {
                val data = response.data
                refreshedUserInfoLiveData.postValue(data)
                // A save failure is only printed, and refresh still returns true.
                try {
                    saveUserInfo(data)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                true
            }
        }
    }


    fun saveUserInfo(value: UserInfoModel?) {
       this.userInfo = value
        KvStore.getKv().putString("userinfo", JSON.toJSONString(value))

        userInfoLiveData.postValue(this.userInfo)
        if (ThinkingDataReporter.isUserLogged()) {
            ThinkingDataReporter.login()

            // 设置用户属性
            try {
                // A non-null instance gives a map holding only userSet with the user id; a null
                // instance leads to the userDelete branch.
                val properties: HashMap<String, JSONObject>? = if (ThinkingDataReporter.instance != null) {
                    hashMapOf(
                        "userSet" to JSONObject().apply {
                            put("user_id", "${userInfo?.id}")
                        }
                    )
                } else {
                    null
                }
                if (!properties.isNullOrEmpty()) {
                    for ((key, properties) in properties) {
                        when (key) {
                            "userSetOnce" -> TDAnalytics.userSetOnce(properties)
                            "userSet" -> TDAnalytics.userSet(properties)
                            "userAdd" -> TDAnalytics.userAdd(properties)
                        }
                    }
                } else {
                    TDAnalytics.userDelete()
                }
            } catch (e: Throwable) {
            }
        }

        // Posted on every save, even when value is null.
        EventBus.get(LoginEvent::class.java.name).post(
            LoginEvent(true)
        )
    }

}
