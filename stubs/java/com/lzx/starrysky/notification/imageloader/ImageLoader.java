/* Stand-in for the unserved StarrySky music library: loads a cover image (file path or URL) off the main
 * thread and hands the bitmap (null on failure) to the callback on the main thread.
 */
package com.lzx.starrysky.notification.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.lzx.starrysky.utils.e_2;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    public interface ImageLoaderCallBack {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public void a(String url, ImageLoaderCallBack callback) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = url.contains("://") ? new URL(url).openStream() : new java.io.FileInputStream(url)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap loaded = bitmap;
            e_2.a.post(() -> callback.onBitmapLoaded(loaded));
        }).start();
    }
}
