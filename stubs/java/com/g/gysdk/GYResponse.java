/*
 * Stand-in for the unserved Getui one-click login SDK: one result. getMsg() is the SDK's message
 * text (JSON); toString() is the whole response as JSON (gyuid, success, code, msg).
 */
package com.g.gysdk;

import org.json.JSONException;
import org.json.JSONObject;

public class GYResponse {
    private final String gyuid;
    private final boolean success;
    private final int code;
    private final String msg;

    GYResponse(String gyuid, boolean success, int code, String msg) {
        this.gyuid = gyuid;
        this.success = success;
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("gyuid", gyuid).put("success", success).put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
