/*
 * Marks a point the code can never reach with a value in hand: reaching it is a program error.
 */
package app.runtime;

public final class Unreachable {
    private Unreachable() {
    }

    public static void reached(Object value) {
        throw new IllegalStateException("Unreachable code reached with " + value);
    }
}
