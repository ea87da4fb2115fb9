/* Stand-in for the unserved ThinkingData analytics SDK: a() tells whether every property name is usable (a letter,
 * then letters, digits or underscores, 50 characters at most).
 */
package cn.thinkingdata.analytics.utils;

import java.util.Iterator;
import org.json.JSONObject;

public class h_2 {
    public static boolean a(JSONObject properties) {
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            if (!keys.next().matches("[a-zA-Z][a-zA-Z0-9_]{0,49}")) return false;
        }
        return true;
    }
}
