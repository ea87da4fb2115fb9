/*
 * Declares a minimal bitmap store that can be cleared and fed bitmaps.
 */
package app.artwork;

import android.graphics.Bitmap;

public interface BitmapCache {
    void clear();

    void put(Bitmap bitmap);
}
