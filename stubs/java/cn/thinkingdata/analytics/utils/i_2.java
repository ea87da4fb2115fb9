/* Stand-in for the unserved ThinkingData analytics SDK: time calibration by NTP: the servers c to ask, and the
 * calibrated wall time a taken at elapsedRealtime b.
 */
package cn.thinkingdata.analytics.utils;

public class i_2 {
    public final String[] c;
    public long a;
    public long b;

    public i_2(String... servers) {
        c = servers;
    }
}
