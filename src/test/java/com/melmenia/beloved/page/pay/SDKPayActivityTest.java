/*
 * Job 29: the pay screen, opened from the VIP screen with the backend's order, asks the pay-sign
 * service (payorder/getsignstr, reached through the host setting) with a signed GET; the stand-in
 * checks the sign and answers unpaid, so no pay token, no pay SDK and no pay result. With WeChat
 * as the pay way and WeChat absent, the screen says so and closes before asking.
 */
package com.melmenia.beloved.page.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.beloved.page.vip.PayWayView;
import com.melmenia.beloved.page.vip.activity.VipActivity;
import com.melmenia.beloved.page.vip.model.PayProductModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventBus;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SDKPayActivityTest {

    @Test
    public void signedRequestGetsTheUnpaidAnswer() throws Exception {
        BackendServer server = AppHost.backend();
        UserInfoModel user = AppHost.signIn("13900000029");
        List<Object> payEvents = new ArrayList<>();
        EventBus.get(PayStateEvent.class.getName()).observeForever(payEvents::add);

        int before = server.payRequests().size();
        Intent payIntent = orderFromVip(R.id.cl_zfb_content);
        YLPayRequest request = (YLPayRequest) payIntent.getSerializableExtra("pay_request");
        SDKPayActivity pay = AppHost.<SDKPayActivity>start(payIntent).get();
        AppHost.idleUntil(pay::isFinishing, 10_000);

        assertTrue(pay.isFinishing());
        assertEquals(before + 1, server.payRequests().size());
        JSONObject asked = server.payRequests().get(before);
        assertTrue("sign as the service checks it", asked.getBooleanValue("signOk"));
        assertEquals("2", asked.getString("payType"));
        assertEquals(request.getExtraData(), asked.getString("ExtraData"));
        assertEquals(request.getGoodsId(), asked.getString("goodsid"));
        assertEquals(request.getPayParterId(), asked.getString("parterid"));
        assertEquals(user.getUserId(), asked.getString("WnlUserId"));
        assertEquals("vip_pay", asked.getString("PosId"));
        assertEquals("APP", asked.getString("Trade_type"));
        assertTrue(payEvents.isEmpty());
    }

    @Test
    public void wechatAbsentClosesBeforeAsking() throws Exception {
        BackendServer server = AppHost.backend();
        AppHost.signIn("13900000129");
        int before = server.payRequests().size();
        Intent payIntent = orderFromVip(R.id.cl_wx_content);
        assertEquals(YLPayRequest.WECHAT, ((YLPayRequest) payIntent.getSerializableExtra("pay_request")).getPayWay());

        SDKPayActivity pay = AppHost.<SDKPayActivity>start(payIntent).get();
        assertTrue(pay.isFinishing());
        assertEquals("你没有安装最新版微信或当前版本不支持微信支付，请使用其它支付方式！", ShadowToast.getTextOfLatestToast());
        AppHost.idle(300);
        assertEquals(before, server.payRequests().size());
    }

    /** The VIP screen's order for one product with the pay way whose row is tapped; the pay screen's intent. */
    private static Intent orderFromVip(int payWayRow) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VipActivity.class)
                .setData(Uri.parse("beloved://vip?posid=vip_pay"));
        VipActivity vip = AppHost.<VipActivity>start(open).get();
        PayWayView payWay = new PayWayView(vip);
        payWay.findViewById(payWayRow).performClick();
        PayProductModel product = new PayProductModel();
        product.setId("5");
        product.setTitle("年度会员");
        product.setPrice("98");
        vip.getMViewModel().pay(vip, payWay.getPayWay(), product, "vip_pay");
        Intent next = AppHost.awaitStarted(10_000);
        assertNotNull("order created", next);
        return next;
    }
}
