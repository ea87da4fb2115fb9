/*
 * One OkHttp callback serves several chained requests, and kind picks the step. For WeChat login,
 * kind 0 reads a token and requests a refresh, kind 2 reads the refreshed token and requests the
 * profile, and kind 1 turns the profile into login JSON for the LoginViewModel and closes the
 * WXEntryActivity. Any other kind handles an order reply for SDKPayActivity: it parses the pay
 * token and starts a WeChat or Alipay payment, or finishes the activity on error. OkHttp runs
 * these callbacks on its own background threads, not the main thread.
 */
package com.melmenia.beloved.wxapi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuckerteam.chucker.internal.support.p_2;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melmenia.beloved.config.AppKeys;
import com.melmenia.beloved.page.login.manager.WXTokenModel;
import com.melmenia.beloved.page.login.manager.WXUserInfo;
import com.melmenia.beloved.page.login.vm.LoginViewModel;
import com.melmenia.beloved.page.pay.SDKPayActivity;
import com.melmenia.beloved.page.pay.SdkPayCallback;
import com.melmenia.beloved.page.pay.YLPayRequest;
import com.melmenia.beloved.page.pay.helper.PayResult;
import com.melmenia.net.factory.HttpClientFactory;

import app.compat.NullChecks;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoginPayCallback implements Callback {

    /**
     * Picks the branch in both callbacks. 0, 1 and 2 are login steps, and any other value takes
     * the payment path.
     */
    public final int kind;

    /**
     * Must be a WXEntryActivity for kinds 0 to 2 and an SDKPayActivity otherwise, since every
     * branch casts it without a type check.
     */
    public final Activity activity;

    public LoginPayCallback(Activity activity, int code) {
        this.kind = code;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Every branch ends its flow by finishing the activity, so a network error at any login or
        // pay step closes the screen. The log prefixes 111, 33 and 222 tell the three login steps
        // apart.
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(e, "e");
                Log.e("devtag1", "111onFailure：" + String.valueOf(e));
                ((WXEntryActivity) activity).finish();
                break;
            case 1:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(e, "e");
                Log.e("devtag1", "33onFailure：" + String.valueOf(e));
                ((WXEntryActivity) activity).finish();
                break;
            case 2:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(e, "e");
                Log.e("devtag1", "222onFailure：" + String.valueOf(e));
                ((WXEntryActivity) activity).finish();
                break;
            default:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(e, "e");
                Log.e("devtag", "支付失败:onFailure");
                ((SDKPayActivity) activity).finishOnUi();
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                ResponseBody body = response.body();
                NullChecks.checkNotNull(body);
                // string() reads the whole body and can be called only once per response. An empty
                // body makes Gson return null, which the check below rejects.
                String jsonStr = body.string();
                Gson gson = new Gson();
                WXTokenModel tokenModel = gson.fromJson(jsonStr, WXTokenModel.class);
                WXEntryActivity entryActivity = (WXEntryActivity) this.activity;
                NullChecks.checkNotNull(tokenModel);
                // refresh the access token before fetching the user info
                String refreshUrl = "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=" + AppKeys.WECHAT_APP_ID
                        + "&grant_type=refresh_token&refresh_token=" + tokenModel.getRefresh_token();
                // The follow-up callback has kind 2, so its reply continues the chain with the
                // profile request. The same WXEntryActivity is passed on so that the last step can
                // finish it.
                Request refreshRequest = new Request.Builder().url(refreshUrl).get().build();
                HttpClientFactory.instance.getValue();
                HttpClientFactory.getClient().newCall(refreshRequest).enqueue(new LoginPayCallback(entryActivity, 2));
                Log.e("devtag1", "111onResponse");
                break;
            case 1:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                Log.e("devtag1", "44onResponse：" + response.code());
                body = response.body();
                NullChecks.checkNotNull(body);
                jsonStr = body.string();
                Gson gson1 = new Gson();
                WXUserInfo user = gson1.fromJson(jsonStr, WXUserInfo.class);
                // The login fields are filled even when the profile parses to null, in which case
                // each value is null. The openid goes under threeId.
                JSONObject json = new JSONObject();
                json.put("loginType", "wechat");
                json.put("threeId", user == null ? null : user.getOpenid());
                json.put("avatar", user == null ? null : user.getHeadimgurl());
                json.put("NickName", user == null ? null : user.getNickname());
                WXEntryActivity activity1 = (WXEntryActivity) this.activity;
                // The activity's LoginViewModel. finish runs right after login returns.
                LoginViewModel loginViewModel = activity1.getViewModel();
                loginViewModel.login(json);
                activity1.finish();
                break;
            case 2:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                Log.e("devtag1", "222onResponse：" + response.code());
                body = response.body();
                NullChecks.checkNotNull(body);
                jsonStr = body.string();
                Gson gson2 = new Gson();
                WXTokenModel tokenModel1 = gson2.fromJson(jsonStr, WXTokenModel.class);
                WXEntryActivity activity3 = (WXEntryActivity) this.activity;
                NullChecks.checkNotNull(tokenModel1);
                // For example, access token T and openid O give
                // /sns/userinfo?access_token=T&openid=O, and that reply is handled as kind 1.
                String accessToken = tokenModel1.getAccess_token();
                String openid = tokenModel1.getOpenid();
                String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid="
                        + openid;
                Request userInfoRequest = new Request.Builder().url(userInfoUrl).get().build();
                HttpClientFactory.instance.getValue();
                HttpClientFactory.getClient().newCall(userInfoRequest).enqueue(new LoginPayCallback(activity3, 1));
                break;
            default:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                // Only HTTP 200 is parsed. Any other code goes to onFailure with a new
                // IOException, so the same logging and finishOnUi run.
                if (response.code() == 200) {
                    body = response.body();
                    NullChecks.checkNotNull(body);
                    JSONObject json11 = JSON.parseObject(body.string());
                    // The body carries its own status field. fastjson's getIntValue gives 0 when
                    // the field is missing, which also counts as failure.
                    if (json11.getIntValue("status") != 200) {
                        Log.e("devtag", "支付失败:状态码！=200");
                        ((SDKPayActivity) activity).finishOnUi();
                    } else {
                        SDKPayActivity activity5 = (SDKPayActivity) this.activity;
                        JSONObject json21 = json11.getJSONObject("data");
                        NullChecks.checkNotNullExpressionValue(json21, "getJSONObject(...)");
                        // If the activity was destroyed while the request ran, the reply is
                        // dropped and nothing else happens.
                        if (!activity5.destroyed) {
                            String orderId = json21.getString("orderId");
                            NullChecks.checkNotNullExpressionValue(orderId, "getString(...)");
                            // The order id is stored on the activity before the token check, so
                            // emptyText is set even when the payment stops below. A null order id
                            // fails the check above instead.
                            activity5.emptyText = orderId;
                            String payToken = json21.getString("data");
                            // TextUtils.isEmpty treats null as empty, so a missing pay token or
                            // order id also ends the payment.
                            if (TextUtils.isEmpty(payToken) || TextUtils.isEmpty(activity5.emptyText)) {
                                Log.e("devtag", "支付失败:payToken为空或者orderId为空");
                                ((SDKPayActivity) activity5).finishOnUi();
                            } else {
                                String WECHAT = YLPayRequest.WECHAT;
                                YLPayRequest payRequest = activity5.payRequest;
                                NullChecks.checkNotNull(payRequest);
                                // The request's pay way is checked against YLPayRequest.WECHAT
                                // through StringsKt.equals (ignoring case). On a match the WeChat path runs, and otherwise
                                // Alipay is tried next.
                                if (StringsKt.equals(WECHAT, payRequest.getPayWay(), true)) {
                                    NullChecks.checkNotNull(payToken);
                                    // 微信的形式
                                    List<String> pieces = new Regex("<br>").split(payToken, 0);
                                    // payToken is split on <br> into key=value pieces. For
                                    // example, appid=A<br>partnerid=P gives the pieces appid=A and
                                    // partnerid=P.
                                    Collection trimmedPieces;
                                    // drop trailing empty pieces
                                    trimParts: {
                                        if (!pieces.isEmpty()) {
                                            ListIterator<String> iterator = pieces.listIterator(pieces.size());
                                            while (iterator.hasPrevious()) {
                                                if (iterator.previous().length() != 0) {
                                                    // After previous(), nextIndex() is the index of the
                                                    // last non-empty piece, so adding one counts the
                                                    // pieces up to it. For [a, b, "", ""] the loop stops
                                                    // at index 1 and passes 2.
                                                    trimmedPieces = CollectionsKt.take(pieces, iterator.nextIndex() + 1);
                                                    break trimParts;
                                                }
                                            }
                                        }
                                        // Reached when the list is empty or every piece is empty,
                                        // so no fields get parsed.
                                        trimmedPieces = EmptyList.INSTANCE;
                                    }
                                    String[] parts = (String[]) trimmedPieces.toArray(new String[0]);
                                    if (parts == null) {
                                        Log.e("devtag", "支付失败:parts为空");
                                        activity5.finishOnUi();
                                    } else {
                                        // 把其他的参数都封到集合里面去
                                        HashMap<String, String> datas = new HashMap<>();
                                        for (String ss : parts) {
                                            List<String> pairPieces = new Regex("=").split(ss, 0);
                                            Collection trimmedPair;
                                            // drop trailing empty pieces
                                            trimPair: {
                                                if (!pairPieces.isEmpty()) {
                                                    ListIterator<String> iterator = pairPieces.listIterator(pairPieces.size());
                                                    while (iterator.hasPrevious()) {
                                                        if (iterator.previous().length() != 0) {
                                                            trimmedPair = CollectionsKt.take(pairPieces, iterator.nextIndex() + 1);
                                                            break trimPair;
                                                        }
                                                    }
                                                }
                                                trimmedPair = EmptyList.INSTANCE;
                                            }
                                            String[] arr = (String[]) trimmedPair.toArray(new String[0]);
                                            // Only pieces that split into exactly two parts are
                                            // kept. k=a=b gives three parts and is skipped, k=
                                            // leaves just [k] once the trailing empty part is
                                            // dropped, and a repeated key overwrites the earlier
                                            // value.
                                            if (arr.length != 2) continue;
                                            datas.put(arr[0], arr[1]);
                                        }
                                        SdkPayCallback sdkPayCallback = new SdkPayCallback(activity5, 1);
                                        // The API is created with a null app id and is registered
                                        // with the appid taken from the token just before sendReq.
                                        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity5, null);
                                        PayReq req = new PayReq();
                                        req.appId = datas.get("appid");
                                        req.partnerId = datas.get("partnerid");
                                        req.prepayId = datas.get("prepayid");
                                        String packageS = datas.get("package");
                                        if (packageS != null) {
                                            // The package value is passed through StringsKt.replace with
                                            // _WNL_ and =. A raw = inside it would split its pair
                                            // into more than two parts and drop it above.
                                            req.packageValue = StringsKt.replace(packageS, "_WNL_", "=", false);
                                        }
                                        req.nonceStr = datas.get("noncestr");
                                        req.timeStamp = datas.get("timestamp");
                                        req.sign = datas.get("sign");

                                        wxApi.registerApp(datas.get("appid"));
                                        // If sendReq returns false, the request did not reach
                                        // WeChat, and a PayResult with code -1 is sent to the
                                        // activity. Otherwise the result comes back through the
                                        // WeChat SDK, which WXPayEntryActivity's onResp handles.
                                        boolean b = wxApi.sendReq(req);
                                        if (!b) {
                                            PayResult payResult1 = new PayResult(MapsKt.emptyMap());
                                            payResult1.message = "初始化失败";
                                            payResult1.code = "-1";
                                            switch (1) {
                                                case 1:
                                                    ((SDKPayActivity) activity5).notifyPayResult(payResult1);
                                                    break;
                                                case 0:
                                                default:
                                                    ((SDKPayActivity) activity5).notifyPayResult(payResult1);
                                            }
                                        } else {
                                            SoftReference softReference = new SoftReference(sdkPayCallback);
                                        }
                                    }
                                } else {
                                    String ALIPAY = YLPayRequest.ALIPAY;
                                    YLPayRequest otherPayRequest = activity5.payRequest;
                                    NullChecks.checkNotNull(otherPayRequest);
                                    // Alipay is the second recognised pay way. Any other value
                                    // logs and finishes the activity.
                                    if (StringsKt.equals(ALIPAY, otherPayRequest.getPayWay(), true)) {
                                        // 支付宝的形式
                                        NullChecks.checkNotNull(payToken);
                                        SdkPayCallback sdkPayCallback2 = new SdkPayCallback(activity5, 0);
                                        // The activity, a kind 0 SdkPayCallback and the pay token
                                        // are handed to p_2 on a new thread, so that work does not
                                        // run on this OkHttp thread.
                                        new Thread(new p_2((SDKPayActivity) activity5, (SdkPayCallback) sdkPayCallback2, payToken)).start();
                                    } else {
                                        Log.e("devtag", "支付失败:未识别的支付方式");
                                        ((SDKPayActivity) activity5).finishOnUi();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Passing a new IOException sends non-200 replies down the same kind's failure
                    // branch, which for payment logs and calls finishOnUi.
                    response.close();
                    onFailure(call, new IOException());
                }

        }
    }

}
