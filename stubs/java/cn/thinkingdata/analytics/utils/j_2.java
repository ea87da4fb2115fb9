/* Stand-in for the unserved ThinkingData analytics SDK: one NTP exchange: a is the clock offset found (ms); b
 * writes the transmit time into a 48-byte NTP packet, c reads a timestamp from one.
 */
package cn.thinkingdata.analytics.utils;

public class j_2 {
    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;
    public long a;

    public static void b(byte[] buffer, long millis) {
        long seconds = millis / 1000 + OFFSET_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[40 + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[44 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    public static long c(int offset, byte[] buffer) {
        long seconds = 0, fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (buffer[offset + i] & 0xFF);
            fraction = (fraction << 8) | (buffer[offset + 4 + i] & 0xFF);
        }
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000 / 0x100000000L;
    }
}
