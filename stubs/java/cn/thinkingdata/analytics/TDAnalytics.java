/*
 * Stand-in for the unserved ThinkingData analytics SDK: nothing is sent anywhere; each user-property
 * operation is written to the local log (tag TDAnalytics), and the device id is fixed per process.
 */
package cn.thinkingdata.analytics;

import android.util.Log;
import java.util.UUID;
import org.json.JSONObject;

public class TDAnalytics {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private static void record(String name, JSONObject properties) {
        Log.i("TDAnalytics", properties == null ? name : name + " " + properties);
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    /** No account is ever logged in here, so the distinct id is the device id. */
    public static String getDistinctId() {
        return DEVICE_ID;
    }

    public static void logout() {
        record("logout", null);
    }

    public static void userSet(JSONObject properties) {
        record("user_set", properties);
    }

    public static void userSetOnce(JSONObject properties) {
        record("user_setOnce", properties);
    }

    public static void userAdd(JSONObject properties) {
        record("user_add", properties);
    }

    public static void userDelete() {
        record("user_del", null);
    }
}
