/*
 * Holds a single Throwable, which is passed through NullChecks before it is stored. The int
 * argument is not kept. toJson gives the failure as the app's reply envelope.
 */
package com.melmenia.beloved.utils;

import com.alibaba.fastjson.JSONObject;

import app.compat.NullChecks;

public final class ErrorResult {

    public final Throwable throwable;

    public ErrorResult(Throwable throwable, int i) {

        NullChecks.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    /** The reply envelope for this failure: code -1 and the error's message. */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        json.put("code", -1);
        json.put("msg", String.valueOf(throwable.getMessage()));
        return json;
    }
}
