/*
 * OkHttp interceptor that adds a token header, taken from the signed-in user held by
 * AccountManager, before the request continues down the chain. It also reads a distinct id from
 * TDAnalytics when ThinkingDataReporter is enabled. Any exception in this setup is printed rather
 * than thrown, and the request still proceeds.
 */
package app.network2;

import cn.thinkingdata.analytics.TDAnalytics;

import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.report.thinkingdata.ThinkingDataReporter;

import app.compat.AppUtils;
import app.compat.NullChecks;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        NullChecks.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        try {
            Request.Builder tokenBuilder = request.newBuilder();
            String userToken;
            AccountManager manager = AccountManager.INSTANCE;
            UserInfoModel userInfoModel = AccountManager.userInfo;
            String str = "";
            // With no user or no token, the header is still added, but with an empty value.
            if (userInfoModel == null || (userToken = userInfoModel.getToken()) == null) {
                userToken = str;
            }
            // request is replaced by a copy that carries the token header, then by one that also
            // carries distinctid, and this copy is the one passed to proceed.
            request = tokenBuilder.addHeader("token", userToken).build();
            String tag = ThinkingDataReporter.TAG;
            request = tokenBuilder.addHeader("distinctid", AppUtils.stripLineBreaks(str + (!ThinkingDataReporter.isEnabled() ? null : TDAnalytics.getDistinctId()))).build();
        } catch (Throwable th) {
            // A failure leaves request as it was at that moment, so the call proceeds with or
            // without the token header.
            th.printStackTrace();
        }
        return chain.proceed(request);
    }
}
