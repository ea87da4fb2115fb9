/*
 * Small list, step and StringBuilder helpers shared by the copied library code (keylines, lookup
 * interpolation, download paths, toString builders).
 */
package app.common;

import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    // Element counted from the end: 1 is the last one
    public static Object get(List list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    // How far input lies past step number index, as a fraction of span
    public static float stepFraction(int index, float stepSize, float input, float span) {
        return (input - index * stepSize) / span;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // For a branch that must not be reached with this value
    public static void fail(Object value) {
        throw new UnsupportedOperationException(String.valueOf(value));
    }
}
