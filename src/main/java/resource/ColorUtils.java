/*
 * Colour resources resolved against a context's theme.
 */
package resource;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
