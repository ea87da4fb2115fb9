/*
 * Payment entry activity that reads a YLPayRequest from the intent extras and rejects it if it is
 * missing or invalid. For WeChat payments, it also checks that the WeChat app is installed and new
 * enough. It then builds a query URL, appends an MD5 sign over its sorted parameters plus a
 * private key, shows a processing dialog and sends a GET request whose response goes to
 * LoginPayCallback. notifyPayResult posts the outcome on the EventBus and closes the activity. The
 * destroyed flag decides whether closing is still needed, and payHelper follows the pause and
 * resume cycle.
 */
package com.melmenia.beloved.page.pay

import analytics.AnalyticsTracker
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.blankj.utilcode.util.ConvertUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melmenia.beloved.page.pay.helper.PayResult
import com.melmenia.beloved.page.pay.helper.WechatResumeHelper
import com.melmenia.beloved.wxapi.LoginPayCallback
import com.melmenia.core.utils.DeviceUtils
import com.melmenia.core.widget.ProcessingDialog
import eventbus.EventBus
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 第三方聚合支付SDK统一入口
 */
class SDKPayActivity : Activity() {

    /**
     * Created only after the request passes validation, shown just before the network call and
     * dismissed on every pause.
     */
    private var processingDialog : ProcessingDialog? = null
    /**
     * Set by onDestroy and finishOnUi; notifyPayResult reads it to avoid finishing twice.
     */
    @JvmField
    var destroyed = false
    private val payHelper = WechatResumeHelper()
    @JvmField
    var payRequest: YLPayRequest? = null

    /**
     * finish() runs at once on the calling thread, while destroyed is set later on the UI thread.
     */
    fun finishOnUi() {
        runOnUiThread {
            destroyed = true
        }
        finish()
    }

    var wxApi: IWXAPI? = null

    @JvmField
    var emptyText: String = ""

    /**
     * Posts the result together with the current request on the channel named after
     * PayStateEvent's class, then finishes unless destroyed is set.
     */
    fun notifyPayResult(result: PayResult) {
        val payStateEvent = PayStateEvent()
        payStateEvent.result = result
        payStateEvent.request = payRequest
        EventBus.get(PayStateEvent::class.java.name).post(payStateEvent)
        if (!destroyed) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup clears translucent bars, lays content out behind the status bar and makes
        // that bar transparent.
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val extras = intent.extras
        // A missing or invalid request ends the activity before any dialog or network work.
        payRequest = extras!!.getSerializable("pay_request") as YLPayRequest?
        extras.getInt("pay_requestCode")
        if (payRequest == null || (!payRequest!!.isOk)) {
            finish()
            return
        }
        processingDialog = ProcessingDialog(this)

        // For WeChat only, a missing app or a supported API below 0x22000001 shows the same toast
        // and closes the activity.
        if (YLPayRequest.WECHAT == payRequest!!.payWay) {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, null)
            }
            val pay_deny_tip = "你没有安装最新版微信或当前版本不支持微信支付，请使用其它支付方式！"
            if (wxApi == null || !wxApi!!.isWXAppInstalled) {
                Toast.makeText(this, pay_deny_tip, Toast.LENGTH_LONG).show()
                finish()
                return
            }
            if (wxApi!!.wxAppSupportAPI < 0x22000001) {
                Toast.makeText(this, pay_deny_tip, Toast.LENGTH_LONG).show()
                finish()
                return
            }
        }

        val client = OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .addInterceptor(com.melmenia.net.factory.HostOverrideInterceptor())
            .build()
        // A null or empty partner id is sent as an empty string.
        var parterId = if (TextUtils.isEmpty(payRequest!!.payParterId)) {
            ""
        } else {
            payRequest!!.payParterId
        }
        if (TextUtils.isEmpty(payRequest!!.mchCode)) {
        }

        // payType is 1 for WeChat and 2 for any other pay way.
        val payWay: String = if (TextUtils.equals(YLPayRequest.WECHAT, payRequest!!.payWay)) {
            "1"
        } else {
            "2"
        }
        val url_url =
                 "https://api.payservice.example/api/payorder/getsignstr"

        val url_hattp = url_url.toHttpUrlOrNull()!!

        // Timestamp is Unix time in seconds.
        val url_url_2 = url_hattp.newBuilder()
            .addQueryParameter("Source", "YOUR_SOURCE_ID")
            .addQueryParameter("Timestamp", (System.currentTimeMillis() / 1000).toString())
            .addQueryParameter("parterid", parterId)

            .addQueryParameter("goodsid", payRequest!!.goodsId)

            .addQueryParameter("ParterUserId", payRequest!!.payParterUserid)
            .addQueryParameter("idfa", AnalyticsTracker.getIdfa())
            .addQueryParameter("ExtraData", payRequest!!.extraData)
            .addQueryParameter("WnlUserId", payRequest!!.userId)
            .addQueryParameter("DeviceId", DeviceUtils.getDeviceId())


            .addQueryParameter("payType", payWay)

            .addQueryParameter("Trade_type", "APP")
            .addQueryParameter("OpenId", "")
            .addQueryParameter("MchCode", "YOUR_MCH_CODE")

            .addQueryParameter("WnlVer", payRequest!!.appVersion)


            .addQueryParameter("Return_Url", payRequest!!.returnUrl)

            .addQueryParameter("ClientType", "android")

            val url_url_3 = url_url_2.build()
        var url_url_4:HttpUrl = url_url_3
        // PosId is added only when set, so only then does it enter the sign string.
        if (!TextUtils.isEmpty(payRequest!!.posId)) {
            url_url_4 = url_url_4.newBuilder().addQueryParameter("PosId", payRequest!!.posId).build()
        }

        Log.e("PayLog","payUrl:=$url_url_4")

        // Sign string: non-empty query parameters plus the private key, sorted by name ignoring case, joined as name=value with &
        val queryNames = ArrayList<String>()
        // queryParameterNames is a set, so each name appears once; PrivateKey joins only the sign
        // string, never the URL.
        queryNames.addAll(url_url_4.queryParameterNames)
        queryNames.add("PrivateKey")
        // Case-insensitive order, e.g. ClientType before DeviceId and goodsid before idfa.
        queryNames.sortWith(
            Comparator<String> { o1, o2 -> o1.compareTo(o2, ignoreCase=true)
            })

        val builder = StringBuilder()
        var isFirst = true
        for (queryName in queryNames) {
            // queryParameter gives the first value for a name. With only Source=a and Timestamp=1
            // set, the string is PrivateKey=key&Source=a&Timestamp=1, and OpenId, being empty, is
            // always dropped.
            var queryValue = url_url_4.queryParameter(queryName)

            if("PrivateKey".equals(queryName)) {
                queryValue = "YOUR_PRIVATE_KEY"
            }

            if (TextUtils.isEmpty(queryValue)) {
                continue
            }
            // isFirst flips only after a kept parameter, so skipped names never leave a leading or
            // doubled separator.
            if (!isFirst) {
                builder.append("&")
            }
            isFirst = false
            builder.append(queryName)
            builder.append("=")
            builder.append(queryValue)
        }

        val singStr = builder.toString()

        var sign = ""
        // The sign is the hex form of the MD5 of the string's bytes; it stays empty if the string
        // is empty.
        if (singStr.isNotEmpty()) {
            val byteMd5 = singStr.toByteArray()
            var md5Byte: ByteArray? = null
            if (byteMd5 != null && byteMd5.size > 0) {
                try {
                    val messageDigest = MessageDigest.getInstance("MD5")
                    messageDigest.update(byteMd5)
                    md5Byte = messageDigest.digest()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }

            }
            sign = ConvertUtils.bytes2HexString(md5Byte)
        }

        // sign is appended last and is not itself part of the signed string.
        val url = url_url_4.newBuilder()
                .addQueryParameter("sign", sign)
                .build()
        // The dialog stays up until pause; LoginPayCallback receives this activity to deliver the
        // outcome.
        processingDialog!!.showDialog()
        Log.e("PayLog", "payUrl:=$url")
        client.newCall(Request.Builder().url(url).get().build())
                .enqueue(LoginPayCallback(this, 3))

    }

    override fun onDestroy() {
        // Marked before super so that later notifyPayResult calls skip finish.
        destroyed = true
        super.onDestroy()
        // wxApi exists only when a WeChat payment was started, so only then is it unregistered.
        if (wxApi == null) {
            return
        }
        wxApi!!.unregisterApp()
    }

    override fun onPause() {
        if (processingDialog != null) {
            processingDialog?.dismissDialog()
        }
        super.onPause()
        // Marks that the activity left the foreground, so payHelper.onResume can tell a return
        // from a pause.
        payHelper.needsResume = true
        payHelper.resumed = false
    }

    override fun onResume() {
        super.onResume()
        payHelper.onResume(this)
    }

    companion object {
        const val NO_REQUEST = 0
    }


}
