/*
 * Job 28: on the VIP screen a product and a pay way (PayWayView) go to PayProductViewModel.pay,
 * which creates the order on the backend (api/order/create) and opens the pay screen with it; the
 * pay-sign stand-in answers unpaid, so the pay screen closes with no pay result and the user is
 * no member.
 */
package com.melmenia.beloved.page.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.beloved.page.pay.PayStateEvent;
import com.melmenia.beloved.page.pay.SDKPayActivity;
import com.melmenia.beloved.page.pay.WechatPayActivity;
import com.melmenia.beloved.page.pay.YLPayRequest;
import com.melmenia.beloved.page.vip.PayWayView;
import com.melmenia.beloved.page.vip.model.PayProductModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventBus;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void productAndPayWayCreateTheOrderAndEndUnpaid() throws Exception {
        // The server handle is kept so the pay requests it received can be counted and read after
        // the pay screen closes.
        BackendServer server = AppHost.backend();
        UserInfoModel user = AppHost.signIn("13900000028");
        // The posid query parameter of this deep link is read back when pay is called, and the
        // order must echo it as "vip_banner".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VipActivity.class)
                .setData(Uri.parse("beloved://vip?posid=vip_banner"));
        VipActivity vip = AppHost.<VipActivity>start(open).get();
        // Every PayStateEvent posted from here on lands in this list, so an empty list at the end
        // proves no pay result was posted.
        List<Object> payEvents = new ArrayList<>();
        EventBus.get(PayStateEvent.class.getName()).observeForever(payEvents::add);

        // The pay way view is built on its own with the activity as context; clicking its Alipay
        // row is what sets getPayWay to ALIPAY.
        PayWayView payWay = new PayWayView(vip);
        payWay.findViewById(R.id.cl_zfb_content).performClick();
        assertEquals(YLPayRequest.ALIPAY, payWay.getPayWay());
        // A hand-built product: the order must carry its id as goodsId "3" and its title as
        // pagecopy.
        PayProductModel product = new PayProductModel();
        product.setId("3");
        product.setTitle("月度会员");
        product.setPrice("18");
        vip.getMViewModel().pay(vip, payWay.getPayWay(), product, open.getData().getQueryParameter("posid"));

        // This waits up to 10 s for the next started activity; null means creating the order never
        // led to a screen being opened.
        Intent next = AppHost.awaitStarted(10_000);
        assertNotNull("order created, pay screen opened", next);
        assertEquals(SDKPayActivity.class.getName(), next.getComponent().getClassName());
        YLPayRequest request = (YLPayRequest) next.getSerializableExtra("pay_request");
        JSONObject order = request.getOrderJson();
        // the backend's order, computed from the request body
        assertEquals("3", order.getString("goodsId"));
        assertEquals(3, order.getIntValue("payType"));
        assertEquals("vip_banner", order.getString("posid"));
        assertEquals("月度会员", order.getString("pagecopy"));
        assertEquals("unpaid", order.getString("statusText"));
        // The request's extra data is the order id, which is why the pay-sign request checked
        // below must carry it as ExtraData.
        assertEquals(order.getString("orderId"), request.getExtraData());
        assertEquals(YLPayRequest.ALIPAY, request.getPayWay());

        SDKPayActivity pay = AppHost.<SDKPayActivity>start(next).get();
        AppHost.idleUntil(pay::isFinishing, 10_000);
        assertTrue("the unpaid answer closes the pay screen", pay.isFinishing());
        assertEquals(1, server.payRequests().size());
        assertEquals(order.getString("orderId"), server.payRequests().get(0).getString("ExtraData"));
        assertTrue(payEvents.isEmpty());
        UserInfoModel after = AccountManager.INSTANCE.userInfo;
        assertEquals(user.getUserId(), after.getUserId());
        // This also passes when memberInfo is null, so it holds whether the user has no member
        // record or a non-member one.
        assertFalse(after.getMemberInfo() != null && after.getMemberInfo().isMember());
    }

    @Test
    public void weChatsPayAnswerIsPostedAsThePayResult() {
        // This test needs no backend; it only follows the answer from WeChat through to the event
        // bus.
        List<Object> payEvents = new ArrayList<>();
        EventBus.get(PayStateEvent.class.getName()).observeForever(payEvents::add);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // fromWeChat builds the intent that WeChat would deliver with this response.
        WechatPayActivity pay = AppHost.<WechatPayActivity>start(AppHost.fromWeChat(WechatPayActivity.class, resp)).get();
        // The short idle lets the activity handle the response, post the event and finish.
        AppHost.idle(100);
        assertTrue(pay.isFinishing());
        assertEquals(1, payEvents.size());
        // The result status is the errCode as text: ERR_USER_CANCEL is -2, so it reads "-2".
        assertEquals("-2", ((PayStateEvent) payEvents.get(0)).getResult().resultStatus);
    }
}
