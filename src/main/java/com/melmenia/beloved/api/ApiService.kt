/*
 * Declares the app's HTTP endpoints for Retrofit as Kotlin suspend functions. Paths are relative
 * to the Retrofit base URL. Most calls wrap their payload in ApiResponse of a model type, while
 * four streaming calls return the raw Response so the caller reads the body as it arrives. Query
 * parameters are appended to the URL, and JSON bodies are fastjson JSONObject values.
 */
package com.melmenia.beloved.api

import com.alibaba.fastjson.JSONObject
import com.melmenia.beloved.page.appconfig.model.ConfigurationsModel
import com.melmenia.beloved.page.chat.model.ChatInfoList
import com.melmenia.beloved.page.check.module.QiniuModule
import com.melmenia.beloved.page.launcher.model.AppUpgradeBean
import com.melmenia.beloved.page.login.model.UserInfoModel
import com.melmenia.beloved.page.main.model.WishingModel
import com.melmenia.beloved.page.msg.model.BookDetailModel
import com.melmenia.beloved.page.msg.model.MessagebListModel
import com.melmenia.beloved.page.sky.model.MoodList
import com.melmenia.beloved.page.treehouse.model.PropItemInfo
import com.melmenia.net.helper.ApiResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

@JvmSuppressWildcards
interface ApiService {
    @POST("mood/add")
    suspend fun addMoodRecord(@Body body: JSONObject): ApiResponse<JSONObject>

    @POST("wish/add")
    suspend fun addWish(@Body body: JSONObject): ApiResponse<JSONObject>

    @POST("bindMobile")
    suspend fun bindMobile(@Body body: JSONObject): ApiResponse<JSONObject>

    @POST("user/changeMobile")
    suspend fun changeMobile(@Body body: JSONObject): ApiResponse<JSONObject>

    /**
     * chatReady, chatReply, silenceRecord and throwAwayYourWorries all POST to ai/contentReply
     * with a JSON body and no other differences, so the server can tell them apart only by what
     * the body contains. With Streaming, Retrofit hands back the body without buffering it, so the
     * caller must read the stream and close the ResponseBody. Returning Response instead of
     * ApiResponse means HTTP error codes do not throw; the caller checks the status itself.
     */
    @POST("ai/contentReply")
    @Streaming
    suspend fun chatReady(@Body body: JSONObject): Response<ResponseBody>

    @POST("ai/contentReply")
    @Streaming
    suspend fun chatReply(@Body body: JSONObject): Response<ResponseBody>

    @GET("chat/tips")
    suspend fun chatTimeEndTips(): ApiResponse<JSONObject>

    /**
     * Despite its name, this POSTs with no body to api/sendCode, unlike getPhoneCode, which POSTs
     * to user/sendCode, and it decodes the reply as AppUpgradeBean.
     */
    @POST("api/sendCode")
    suspend fun checkApp(): ApiResponse<AppUpgradeBean>

    /**
     * Takes an okhttp RequestBody rather than a JSONObject, so the caller sets the media type and
     * bytes of the order request directly.
     */
    @POST("api/order/create")
    suspend fun createOrderId(@Body body: RequestBody): ApiResponse<JSONObject>

    /**
     * The int id is a primitive, so it is always sent as id=value in the query string, including
     * 0.
     */
    @GET("book/detail")
    suspend fun getBookDetail(@Query("id") id: Int): ApiResponse<BookDetailModel>

    /**
     * Pages through the chat entries of one mood record; page and size are passed through
     * unchanged, and no base or limit is checked on this side.
     */
    @GET("chat/getList")
    suspend fun getChatList(@Query("moodRecordId") moodRecordId: Int, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<ChatInfoList>

    @GET("message/detail")
    suspend fun getMessageDetail(@Query("id") id: Int): ApiResponse<MessagebListModel>

    @GET("message/getList")
    suspend fun getMessageList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<MessagebListModel>>

    /**
     * Marks a message read with a GET query, whereas getNoticeRead marks a notice read with a
     * POSTed JSON body.
     */
    @GET("message/read")
    suspend fun getMessageRead(@Query("messageId") messageId: Int): ApiResponse<Any>

    /**
     * startTime and endTime are strings passed as written; Retrofit leaves out a query parameter
     * whose value is null, while the int scene is always sent.
     */
    @GET("mood/getList")
    suspend fun getMooDList(@Query("startTime") startTime: String?, @Query("endTime") endTime: String?, @Query("scene") scene: Int): ApiResponse<MoodList>

    @GET("notice/detail")
    suspend fun getNoticeDetail(@Query("id") id: Int): ApiResponse<MessagebListModel>

    @GET("notice/getList")
    suspend fun getNoticeList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<MessagebListModel>>

    @POST("notice/read")
    suspend fun getNoticeRead(@Body body: JSONObject): ApiResponse<Any>

    @POST("user/sendCode")
    suspend fun getPhoneCode(@Body body: JSONObject): ApiResponse<JSONObject>

    @GET("prop/detail")
    suspend fun getPropDetail(@Query("id") id: Int): ApiResponse<PropItemInfo>

    /**
     * Here scene is a String, unlike the int scene of getMooDList, so a null value drops the
     * parameter from the URL.
     */
    @GET("prop/getList")
    suspend fun getPropList(@Query("scene") scene: String?): ApiResponse<List<PropItemInfo>>

    /**
     * Fetches an upload token decoded into QiniuModule from Utils/GetQiniuTk.
     */
    @GET("Utils/GetQiniuTk")
    suspend fun getQiNiuToken(): ApiResponse<QiniuModule>

    @GET("chat/getTodayAlreadyChatCount")
    suspend fun getTodayChatCount(): ApiResponse<JSONObject>

    @GET("user/getUnreadMessageCount")
    suspend fun getUnreadMessageCount(): ApiResponse<JSONObject>

    @GET("user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoModel>

    @GET("wish/getList")
    suspend fun getWishList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<WishingModel>

    @GET("config/global")
    suspend fun global(): ApiResponse<ConfigurationsModel>

    @POST("user/login")
    suspend fun login(@Body body: JSONObject): ApiResponse<UserInfoModel>

    /**
     * logoff and logout are both parameterless GETs whose payload is left untyped as Object.
     */
    @GET("user/logoff")
    suspend fun logoff(): ApiResponse<Any>

    @GET("user/logout")
    suspend fun logout(): ApiResponse<Any>

    @POST("ai/contentReply")
    @Streaming
    suspend fun silenceRecord(@Body body: JSONObject): Response<ResponseBody>

    @POST("ai/contentReply")
    @Streaming
    suspend fun throwAwayYourWorries(@Body body: JSONObject): Response<ResponseBody>

    @POST("qa/submit")
    suspend fun upQASelectContent(@Body body: JSONObject): ApiResponse<JSONObject>

    @POST("qa/batchSubmit")
    suspend fun upQASelectContentMore(@Body body: JSONObject): ApiResponse<JSONObject>

    /**
     * Each MultipartBody.Part is added to the multipart request as given, so each part must
     * already carry its own name and headers; the reply is a list of strings.
     */
    @Multipart
    @POST("upload/uploads")
    suspend fun uploadFile(@Part parts: List<MultipartBody.Part>): ApiResponse<List<String>>
}
