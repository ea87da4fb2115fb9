/*
 * Stand-in for the unserved Getui one-click login SDK. No carrier is asked: the device's number is
 * the system property "beloved.gy.mobile" (default 13800000000). ePreLogin succeeds with a gyuid
 * and a pre-login result; eAccountLogin shows the masked number and, on a login-button tap that
 * the screen's click listener lets through, answers a token "gy-<mobile>" that the backend
 * stand-in accepts for loginType oneClick.
 */
package com.g.gysdk;

import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

public class GYManager {
    private static final GYManager INSTANCE = new GYManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Before a pre-login the result is empty (no number) and not valid; the screen reads it at once. */
    private GyPreloginResult preLoginResult = new GyPreloginResult("");

    public static GYManager getInstance() {
        return INSTANCE;
    }

    private static String mobile() {
        return System.getProperty("beloved.gy.mobile", "13800000000");
    }

    private static String gyuid() {
        return "gyuid-" + mobile();
    }

    public GyPreloginResult getPreLoginResult() {
        return preLoginResult;
    }

    public boolean isPreLoginResultValid() {
        return !preLoginResult.number.isEmpty();
    }

    public void ePreLogin(int timeoutMs, GyCallBack callBack) {
        handler.post(() -> {
            String m = mobile();
            preLoginResult = new GyPreloginResult(m.substring(0, 3) + "****" + m.substring(m.length() - 4));
            deliver(callBack, new GYResponse(gyuid(), true, 30000, "{\"gyuid\":\"" + gyuid() + "\"}"));
        });
    }

    public void eAccountLogin(EloginActivityParam param, int timeoutMs, GyCallBack callBack) {
        if (!isPreLoginResultValid()) {
            if (param.uiErrorListener != null) param.uiErrorListener.onError("no pre-login result");
            callBack.onFailed(new GYResponse(gyuid(), false, 30001, "{\"msg\":\"no pre-login result\"}"));
            return;
        }
        if (param.numberTextview != null) param.numberTextview.setText(preLoginResult.number);
        param.loginButton.setOnClickListener(v -> {
            // The screen's listener vetoes the login by throwing (e.g. terms not ticked).
            try {
                if (param.loginOnClickListener != null) param.loginOnClickListener.onClick(v);
            } catch (RuntimeException e) {
                return;
            }
            try {
                String msg = new JSONObject().put("data", new JSONObject().put("token", "gy-" + mobile())).toString();
                deliver(callBack, new GYResponse(gyuid(), true, 30000, msg));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static void deliver(GyCallBack callBack, GYResponse response) {
        try {
            callBack.onSuccess(response);
        } catch (JSONException e) {
            callBack.onFailed(response);
        }
    }
}
