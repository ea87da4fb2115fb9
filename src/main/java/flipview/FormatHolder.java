/*
 * Pairs a Formatter with a StringBuilder, reused by FormatUtils.format.
 */
package flipview;

import java.util.Formatter;

public final class FormatHolder {
    public Formatter formatter;
    public StringBuilder builder;
}
