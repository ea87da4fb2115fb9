/*
 * Builds a payment request as a map of named string parameters through chainable setters, reads
 * them back through getters, and starts SDKPayActivity with the request attached. Setters write
 * into mValueMap, created by the first addParam; plain getters read it without a null check, while
 * the number and JSON getters catch every exception and fall back to a default.
 */
package com.melmenia.beloved.page.pay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class YLPayRequest implements Serializable {
    /**
     * Pay-way codes, held in mutable statics that the access$ setters can replace.
     */
    public static String ALIPAY = "1";
    /**
     * URL template whose bracketed placeholders use the same names as the map keys below.
     */
    private static String PAY_URL = "https://order.payservice.example/payweb/?goodsid=[PAY_GID]&parterid=[PAY_PID]&parteruserid=[PAY_PUID]&posId=[POS_ID]&mhtOrderNo=[PAY_DATA]&returnUrl=[PAY_RURL]&data=[PAY_DATA]";
    public static String WECHAT = "0";
    public static final PayRequestCompanion Companion = new PayRequestCompanion();
    /**
     * Every parameter, keyed by fixed upper-case names; null until the first addParam, and it
     * travels with the serialized request.
     */
    private HashMap<String, String> mValueMap;

    /**
     * Static accessors that read or replace the shared template and pay-way codes.
     */
    public static final String access$getPAY_URL$cp() {
        return PAY_URL;
    }

    public static final void access$setALIPAY$cp(String s) {
        ALIPAY = s;
    }

    public static final void access$setPAY_URL$cp(String s) {
        PAY_URL = s;
    }

    public static final void access$setWECHAT$cp(String s) {
        WECHAT = s;
    }

    /**
     * Stores under this object's lock and returns this for chaining; a repeated key overwrites the
     * earlier value.
     */
    public final synchronized YLPayRequest addParam(String key, String value) {
        HashMap<String, String> hashMap = this.mValueMap;
        if (hashMap == null && hashMap == null) {
            this.mValueMap = new HashMap<>();
        }
        Map map = this.mValueMap;
        map.put(key, value);
        return this;
    }

    public final String getAppVersion() {
        HashMap<String, String> hashMap = this.mValueMap;
        return hashMap.get("APP_VERSION");
    }

    /**
     * A missing, null or non-numeric PAY_MONEY such as "12,5" throws inside the try and yields
     * 0.0, while "12.50" yields 12.5.
     */
    public final double getDisplayMoney() {
        double d;
        try {
            HashMap<String, String> hashMap = this.mValueMap;
            String str = hashMap.get("PAY_MONEY");
            d = Double.parseDouble(str);
        } catch (Exception e) {
            d = (double) 0.0f;
        }
        return d;
    }

    public final String getExtraData() {
        HashMap<String, String> hashMap = this.mValueMap;
        return hashMap.get("PAY_DATA");
    }

    public final String getGoodsId() {
        HashMap<String, String> hashMap = this.mValueMap;
        return hashMap.get("PAY_GID");
    }

    public final String getMchCode() {
        HashMap<String, String> hashMap = this.mValueMap;
        return hashMap.get("MCH_CODE");
    }

    /**
     * Any exception, including one from a map that is still null, yields null.
     */
    public final JSONObject getOrderJson() {
        JSONObject jSONObject;
        try {
            HashMap<String, String> hashMap = this.mValueMap;
            jSONObject = JSON.parseObject(hashMap.get("ORDER_JSON"));
        } catch (Exception e) {
            jSONObject = null;
        }
        return jSONObject;
    }

    public final String getPayParterId() {
        HashMap<String, String> hashMap = this.mValueMap;
        return hashMap.get("PAY_PID");
    }

    public final String getPayParterUserid() {
        HashMap<String, String> hashMap = this.mValueMap;
        return hashMap.get("PAY_PUID");
    }

    public final String getPayWay() {
        HashMap<String, String> hashMap = this.mValueMap;
        return hashMap.get("PAY_WAY");
    }

    /**
     * Missing or empty POS_ID comes back as "", never null.
     */
    public final String getPosId() {
        HashMap<String, String> hashMap = this.mValueMap;
        String str = hashMap.get("POS_ID");
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    public final JSONObject getProductJson() {
        JSONObject jSONObject;
        try {
            HashMap<String, String> hashMap = this.mValueMap;
            jSONObject = JSON.parseObject(hashMap.get("PRODUCT_JSON"));
        } catch (Exception e) {
            jSONObject = null;
        }
        return jSONObject;
    }

    /**
     * A null or empty partner id returns "" at once; otherwise it goes to StringsKt.replace with the
     * "wnl_mall_" prefix and an empty string.
     */
    public final String getRealPayParterId() {
        String payParterId = getPayParterId();
        if (TextUtils.isEmpty(payParterId)) {
            return "";
        }
        return StringsKt.replace(payParterId, "wnl_mall_", "", false);
    }

    /**
     * "7" parses back to 7; a missing or malformed value falls back to 0.
     */
    public final int getRequestCode() {
        int i;
        try {
            HashMap<String, String> hashMap = this.mValueMap;
            String str = hashMap.get("REQUEST_CODE");
            i = Integer.parseInt(str);
        } catch (Exception e) {
            i = 0;
        }
        return i;
    }

    public final String getReturnUrl() {
        HashMap<String, String> hashMap = this.mValueMap;
        String str = hashMap.get("PAY_RURL");
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    public final String getUserId() {
        HashMap<String, String> hashMap = this.mValueMap;
        return hashMap.get("USER_ID");
    }

    /**
     * Returns true in every case, without reading any parameter.
     */
    public final boolean isOk() {
        return true;
    }

    /**
     * The request goes under "pay_request" and its code under "pay_requestCode", so SDKPayActivity
     * gets both.
     */
    public final void request(Context context) {
        int requestCode = getRequestCode();
        Intent intent = new Intent(context, SDKPayActivity.class);
        intent.putExtra("pay_request", this);
        intent.putExtra("pay_requestCode", requestCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Null or empty input is ignored, leaving any earlier APP_VERSION in place.
     */
    public final YLPayRequest setAppVersion(String str) {
        if (TextUtils.isEmpty(str)) {
            return this;
        }
        return addParam("APP_VERSION", str);
    }

    /**
     * The amount stays text here; getDisplayMoney parses it only when read.
     */
    public final YLPayRequest setDisplayMoney(String str) {
        return addParam("PAY_MONEY", str);
    }

    public final YLPayRequest setMchCode(String str) {
        return addParam("MCH_CODE", str);
    }

    public final YLPayRequest setOrderJson(String str) {
        return addParam("ORDER_JSON", str);
    }

    public final YLPayRequest setPayExtraData(String str) {
        return addParam("PAY_DATA", str);
    }

    public final YLPayRequest setPayFailUrl(String str) {
        return addParam("PAY_FURL", str);
    }

    public final YLPayRequest setPayGoodsId(String str) {
        return addParam("PAY_GID", str);
    }

    /**
     * addParam's result is dropped, but it is this same object, so chaining still works.
     */
    public final YLPayRequest setPayMethod(String str) {
        addParam("PAY_WAY", str);
        return this;
    }

    public final YLPayRequest setPayParterUserid(String str) {
        return addParam("PAY_PUID", str);
    }

    public final YLPayRequest setPayPartnerId(String str) {
        return addParam("PAY_PID", str);
    }

    public final YLPayRequest setPayReturnUrl(String str) {
        return addParam("PAY_RURL", str);
    }

    public final YLPayRequest setPaySource(String str) {
        return addParam("PAY_SOURCE", str);
    }

    /**
     * An empty id leaves any earlier POS_ID unchanged; getPosId supplies "" if none was set.
     */
    public final YLPayRequest setPosId(String str) {
        if (TextUtils.isEmpty(str)) {
            return this;
        }
        return addParam("POS_ID", str);
    }

    public final YLPayRequest setProductJson(String str) {
        return addParam("PRODUCT_JSON", str);
    }

    /**
     * Stores the int as text, so 7 becomes "7" for getRequestCode.
     */
    public final YLPayRequest setRequestCode(int i) {
        return addParam("REQUEST_CODE", i + "");
    }

    public final YLPayRequest setUserId(String str) {
        if (TextUtils.isEmpty(str)) {
            return this;
        }
        return addParam("USER_ID", str);
    }
}
