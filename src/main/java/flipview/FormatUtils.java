/*
 * Formats a string with a Formatter and StringBuilder pair taken from the shared holders cache
 * instead of allocating new ones; the text is read from the builder before it is reset.
 */
package flipview;

import java.util.Formatter;

import cache.ValueCache;

public abstract class FormatUtils {
    public static final ValueCache holders = new ValueCache(5);

    public static String format(String fmt, Object... args) {
        FormatHolder fh = (FormatHolder) holders.get();
        Formatter formatter = fh.formatter;
        formatter.format(fmt, args);
        // The formatter writes into the holder's builder, which is cleared for the next call.
        StringBuilder sb = fh.builder;
        String fmted = sb.toString();
        sb.setLength(0);
        return fmted;
    }
}
