/*
 * Declares the app's HTTP endpoints for Retrofit as Kotlin suspend functions seen from Java: each
 * method takes a Continuation and returns Object, which is either the result or the coroutine
 * suspension marker. Paths are relative to the Retrofit base URL. Most calls wrap their payload in
 * ApiResponse of a model type, while four streaming calls return the raw Response so the caller
 * reads the body as it arrives. Query parameters are appended to the URL, and JSON bodies are
 * fastjson JSONObject values.
 */
package com.melmenia.beloved.api;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.page.appconfig.model.ConfigurationsModel;
import com.melmenia.beloved.page.chat.model.ChatInfoList;
import com.melmenia.beloved.page.check.module.QiniuModule;
import com.melmenia.beloved.page.launcher.model.AppUpgradeBean;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.beloved.page.main.model.WishingModel;
import com.melmenia.beloved.page.msg.model.BookDetailModel;
import com.melmenia.beloved.page.msg.model.MessagebListModel;
import com.melmenia.beloved.page.sky.model.MoodList;
import com.melmenia.beloved.page.treehouse.model.PropItemInfo;
import com.melmenia.net.helper.ApiResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ApiService {
    @POST("mood/add")
    Object addMoodRecord(@Body JSONObject body, Continuation<? super ApiResponse<JSONObject>> continuation);

    @POST("wish/add")
    Object addWish(@Body JSONObject body, Continuation<? super ApiResponse<JSONObject>> continuation);

    @POST("bindMobile")
    Object bindMobile(@Body JSONObject body, Continuation<? super ApiResponse<JSONObject>> continuation);

    @POST("user/changeMobile")
    Object changeMobile(@Body JSONObject body, Continuation<? super ApiResponse<JSONObject>> continuation);

    /**
     * chatReady, chatReply, silenceRecord and throwAwayYourWorries all POST to ai/contentReply
     * with a JSON body and no other differences, so the server can tell them apart only by what
     * the body contains. With Streaming, Retrofit hands back the body without buffering it, so the
     * caller must read the stream and close the ResponseBody. Returning Response instead of
     * ApiResponse means HTTP error codes do not throw; the caller checks the status itself.
     */
    @POST("ai/contentReply")
    @Streaming
    Object chatReady(@Body JSONObject body, Continuation<? super Response<ResponseBody>> continuation);

    @POST("ai/contentReply")
    @Streaming
    Object chatReply(@Body JSONObject body, Continuation<? super Response<ResponseBody>> continuation);

    @GET("chat/tips")
    Object chatTimeEndTips(Continuation<? super ApiResponse<JSONObject>> continuation);

    /**
     * Despite its name, this POSTs with no body to api/sendCode, unlike getPhoneCode, which POSTs
     * to user/sendCode, and it decodes the reply as AppUpgradeBean.
     */
    @POST("api/sendCode")
    Object checkApp(Continuation<? super ApiResponse<AppUpgradeBean>> continuation);

    /**
     * Takes an okhttp RequestBody rather than a JSONObject, so the caller sets the media type and
     * bytes of the order request directly.
     */
    @POST("api/order/create")
    Object createOrderId(@Body RequestBody body, Continuation<? super ApiResponse<JSONObject>> continuation);

    /**
     * The int id is a primitive, so it is always sent as id=value in the query string, including
     * 0.
     */
    @GET("book/detail")
    Object getBookDetail(@Query("id") int id, Continuation<? super ApiResponse<BookDetailModel>> continuation);

    /**
     * Pages through the chat entries of one mood record; page and size are passed through
     * unchanged, and no base or limit is checked on this side.
     */
    @GET("chat/getList")
    Object getChatList(@Query("moodRecordId") int moodRecordId, @Query("page") int page, @Query("size") int size, Continuation<? super ApiResponse<ChatInfoList>> continuation);

    @GET("message/detail")
    Object getMessageDetail(@Query("id") int id, Continuation<? super ApiResponse<MessagebListModel>> continuation);

    @GET("message/getList")
    Object getMessageList(@Query("page") int page, @Query("size") int size, Continuation<? super ApiResponse<List<MessagebListModel>>> continuation);

    /**
     * Marks a message read with a GET query, whereas getNoticeRead marks a notice read with a
     * POSTed JSON body.
     */
    @GET("message/read")
    Object getMessageRead(@Query("messageId") int messageId, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * startTime and endTime are strings passed as written; Retrofit leaves out a query parameter
     * whose value is null, while the int scene is always sent.
     */
    @GET("mood/getList")
    Object getMooDList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("scene") int scene, Continuation<? super ApiResponse<MoodList>> continuation);

    @GET("notice/detail")
    Object getNoticeDetail(@Query("id") int id, Continuation<? super ApiResponse<MessagebListModel>> continuation);

    @GET("notice/getList")
    Object getNoticeList(@Query("page") int page, @Query("size") int size, Continuation<? super ApiResponse<List<MessagebListModel>>> continuation);

    @POST("notice/read")
    Object getNoticeRead(@Body JSONObject body, Continuation<? super ApiResponse<Object>> continuation);

    @POST("user/sendCode")
    Object getPhoneCode(@Body JSONObject body, Continuation<? super ApiResponse<JSONObject>> continuation);

    @GET("prop/detail")
    Object getPropDetail(@Query("id") int id, Continuation<? super ApiResponse<PropItemInfo>> continuation);

    /**
     * Here scene is a String, unlike the int scene of getMooDList, so a null value drops the
     * parameter from the URL.
     */
    @GET("prop/getList")
    Object getPropList(@Query("scene") String scene, Continuation<? super ApiResponse<List<PropItemInfo>>> continuation);

    /**
     * Fetches an upload token decoded into QiniuModule from Utils/GetQiniuTk.
     */
    @GET("Utils/GetQiniuTk")
    Object getQiNiuToken(Continuation<? super ApiResponse<QiniuModule>> continuation);

    @GET("chat/getTodayAlreadyChatCount")
    Object getTodayChatCount(Continuation<? super ApiResponse<JSONObject>> continuation);

    @GET("user/getUnreadMessageCount")
    Object getUnreadMessageCount(Continuation<? super ApiResponse<JSONObject>> continuation);

    @GET("user/info")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfoModel>> continuation);

    @GET("wish/getList")
    Object getWishList(@Query("page") int page, @Query("size") int size, Continuation<? super ApiResponse<WishingModel>> continuation);

    @GET("config/global")
    Object global(Continuation<? super ApiResponse<ConfigurationsModel>> continuation);

    @POST("user/login")
    Object login(@Body JSONObject body, Continuation<? super ApiResponse<UserInfoModel>> continuation);

    /**
     * logoff and logout are both parameterless GETs whose payload is left untyped as Object.
     */
    @GET("user/logoff")
    Object logoff(Continuation<? super ApiResponse<Object>> continuation);

    @GET("user/logout")
    Object logout(Continuation<? super ApiResponse<Object>> continuation);

    @POST("ai/contentReply")
    @Streaming
    Object silenceRecord(@Body JSONObject body, Continuation<? super Response<ResponseBody>> continuation);

    @POST("ai/contentReply")
    @Streaming
    Object throwAwayYourWorries(@Body JSONObject body, Continuation<? super Response<ResponseBody>> continuation);

    @POST("qa/submit")
    Object upQASelectContent(@Body JSONObject body, Continuation<? super ApiResponse<JSONObject>> continuation);

    @POST("qa/batchSubmit")
    Object upQASelectContentMore(@Body JSONObject body, Continuation<? super ApiResponse<JSONObject>> continuation);

    /**
     * Each MultipartBody.Part is added to the multipart request as given, so each part must
     * already carry its own name and headers; the reply is a list of strings.
     */
    @Multipart
    @POST("upload/uploads")
    Object uploadFile(@Part List<MultipartBody.Part> parts, Continuation<? super ApiResponse<List<String>>> continuation);
}
