/*
 * Mask of a carousel item shrunk from its full size to a masked size, leaving childMargins on it.
 */
package keyline;

public final class KeylineInterpolator {
    private KeylineInterpolator() {
    }

    /** 1 - (masked - margins) / (unmasked - margins): 0 when unmasked, nearer 1 the smaller it is. */
    public static float interpolate(float maskedSize, float unmaskedSize, float childMargins) {
        return 1F - (maskedSize - childMargins) / (unmaskedSize - childMargins);
    }
}
