/* Stand-in for the unserved ThinkingData analytics SDK: the error thrown for bad input when the instance is set to throw. */
package cn.thinkingdata.analytics.utils;

public class l_2 extends RuntimeException {
    public l_2(String message) {
        super(message);
    }
}
