/*
 * Stand-in for the app's backend (for tests and the start command), outside-services part: plain
 * stand-ins for WeChat's oauth endpoints (as wxapi/WXEntryActivity and LoginPayCallback call them)
 * and for the pay-sign service of page/pay/SDKPayActivity, which always answers unpaid. Replies
 * are those services' own JSON, without the app's envelope. Callers hold the instance lock.
 *
 * The pay-sign service checks the request's sign as the app makes it (MD5, upper-case hex, of the
 * non-empty query parameters plus PrivateKey, sorted by name ignoring case, name=value joined by &)
 * with the key of setting beloved.pay.key (default the app's placeholder key); a wrong sign gets
 * status 401, a right one status 402 unpaid. Each request is kept with its verdict (payRequests).
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.Backend.obj;

final class Outside {
    static final Map<String, String> ROUTES = Map.of(
            "sns/oauth2/access_token", "token", "sns/oauth2/refresh_token", "refresh",
            "sns/userinfo", "userinfo", "payorder/getsignstr", "pay");

    /** access and refresh tokens -> openid */
    private final Map<String, String> access = new HashMap<>(), refresh = new HashMap<>();
    /** pay-sign requests as received, each with "signOk" added */
    final List<JSONObject> payRequests = new ArrayList<>();

    JSONObject handle(String route, JSONObject q, String base) {
        return switch (ROUTES.get(route)) {
            case "token" -> {
                // The openid follows from the sign-in code, so a test picks the WeChat identity.
                String code = q.getString("code");
                if (code == null || code.isBlank()) yield obj("errcode", 40029, "errmsg", "invalid code");
                yield issue("wx_" + code.trim());
            }
            case "refresh" -> {
                String openid = refresh.get(q.getString("refresh_token"));
                yield openid == null ? obj("errcode", 40030, "errmsg", "invalid refresh_token") : issue(openid);
            }
            case "userinfo" -> {
                String openid = access.get(q.getString("access_token"));
                if (openid == null || !openid.equals(q.getString("openid"))) yield obj("errcode", 40001, "errmsg", "invalid credential");
                String tail = openid.length() > 4 ? openid.substring(openid.length() - 4) : openid;
                yield obj("openid", openid, "nickname", "微信用户" + tail, "sex", 0, "province", "", "city", "", "country", "CN",
                        "headimgurl", base + "files/avatar.png", "privilege", new JSONArray(), "unionid", "un_" + openid);
            }
            default -> {
                boolean signOk = sign(q).equals(q.getString("sign"));
                payRequests.add(new JSONObject(q).fluentPut("signOk", signOk));
                if (!signOk) yield obj("status", 401, "msg", "sign error", "data", null);
                // Payment is billing: no pay token is ever issued, so the app stops before paying.
                String orderId = q.getString("ExtraData");
                yield obj("status", 402, "msg", "unpaid: the stand-in pay service takes no payments",
                        "data", obj("orderId", orderId == null ? "" : orderId, "data", "", "paid", false));
            }
        };
    }

    private static String sign(JSONObject q) {
        Map<String, String> values = new HashMap<>();
        q.forEach((k, v) -> values.put(k, v == null ? "" : v.toString()));
        values.remove("sign");
        values.put("PrivateKey", System.getProperty("beloved.pay.key", "YOUR_PRIVATE_KEY"));
        StringBuilder text = new StringBuilder();
        values.keySet().stream().sorted(String.CASE_INSENSITIVE_ORDER).filter(k -> !values.get(k).isEmpty())
                .forEach(k -> text.append(text.length() == 0 ? "" : "&").append(k).append('=').append(values.get(k)));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(md5);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject issue(String openid) {
        String a = "wxat-" + UUID.randomUUID(), r = "wxrt-" + UUID.randomUUID();
        access.put(a, openid);
        refresh.put(r, openid);
        return obj("access_token", a, "expires_in", 7200, "refresh_token", r, "openid", openid, "scope", "snsapi_userinfo",
                "unionid", "un_" + openid);
    }
}
