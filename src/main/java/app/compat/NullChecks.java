/*
 * Null and equality checks called from code written in Java form; each one forwards to the
 * Kotlin runtime's Intrinsics, so failures throw the same exceptions and messages as Kotlin's own
 * checks.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {

    private NullChecks() {
    }

    // Throws NullPointerException naming the parameter when value is null
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    // Throws NullPointerException naming the expression when value is null
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Throws UninitializedPropertyAccessException for a lateinit property read before it was set
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
