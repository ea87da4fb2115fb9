/* Stand-in for the unserved ThinkingData analytics SDK: an instance's settings (time zone of event times; whether bad input throws). */
package cn.thinkingdata.analytics;

import java.util.TimeZone;

public class TDConfig {
    private final TimeZone defaultTimeZone;
    private final boolean throwException;

    public TDConfig(TimeZone defaultTimeZone, boolean throwException) {
        this.defaultTimeZone = defaultTimeZone;
        this.throwException = throwException;
    }

    public TimeZone getDefaultTimeZone() {
        return defaultTimeZone;
    }

    public boolean shouldThrowException() {
        return throwException;
    }
}
