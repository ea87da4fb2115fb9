/*
 * The app's network layer against the backend stand-in (AppHost.backend: BackendServer on a free
 * port, the app's hosts pointed at it by the setting beloved.host): user/sendCode, user/login and
 * user/info through the app's own ApiService (its client, interceptors, parameter encryption and
 * converter). user/info answers only with the token header taken from the user AccountManager
 * stored; the analytics distinct id goes with each request too.
 */
package com.melmenia.beloved.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.net.helper.ApiResponse;

import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceLoginTest {
    @BeforeClass
    public static void startBackend() {
        AppHost.backend();
    }

    /** Runs one suspend call of ApiService to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T call(Function<Continuation, Object> suspendCall) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> suspendCall.apply(k));
    }

    @Test
    public void sendCodeThenLogin() throws Exception {
        ApiService api = ApiServiceProvider.getApiService();
        String mobile = "13800138000";
        ApiResponse<JSONObject> sent = call(k -> api.getPhoneCode(
                new JSONObject().fluentPut("mobile", mobile).fluentPut("scene", "login"), k));
        assertEquals(0, sent.getCode());
        String code = sent.getData().getString("code");

        ApiResponse<UserInfoModel> login = call(k -> api.login(new JSONObject().fluentPut("loginType", "mobile")
                .fluentPut("mobile", mobile).fluentPut("code", code), k));
        assertEquals(0, login.getCode());
        UserInfoModel user = login.getData();
        assertEquals(mobile, user.getMobile());
        assertFalse(user.getToken() == null || user.getToken().isEmpty());

        AccountManager.INSTANCE.saveUserInfo(user);
        ApiResponse<UserInfoModel> info = call(api::getUserInfo);
        assertEquals(0, info.getCode());
        assertEquals(user.getId(), info.getData().getId());
    }

    @Test
    public void requestsCarryTheDistinctIdHeader() throws Exception {
        String[] sent = new String[1];
        OkHttpClient client = AppRepositoryOkHttpClient.INSTANCE.invoke().newBuilder().addNetworkInterceptor(chain -> {
            sent[0] = chain.request().header("distinctid");
            return chain.proceed(chain.request());
        }).build();
        client.newCall(new Request.Builder().url(AppHost.backend().baseUrl() + "files/feedback.html").build()).execute().close();
        assertNotNull(sent[0]);
    }
}
