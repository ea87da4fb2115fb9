/* Stand-in for the unserved ThinkingData analytics SDK: its log, to the Android log. */
package cn.thinkingdata.core.utils;

import android.util.Log;

public class TDLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
