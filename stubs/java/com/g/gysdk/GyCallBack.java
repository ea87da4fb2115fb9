/* Stand-in for the unserved Getui one-click login SDK: the result callback. */
package com.g.gysdk;

import org.json.JSONException;

public interface GyCallBack {
    void onSuccess(GYResponse response) throws JSONException;

    void onFailed(GYResponse response);
}
