/* Stand-in for the unserved ThinkingData analytics SDK: an instance's dynamic super properties (a) and settings. */
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public class b0_2 {
    public final JSONObject a = new JSONObject();
    public final TDConfig mConfig;

    public b0_2(TDConfig config) {
        mConfig = config;
    }
}
