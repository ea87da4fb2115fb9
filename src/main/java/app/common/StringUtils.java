/*
 * String joining for messages built from parts.
 */
package app.common;

public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
