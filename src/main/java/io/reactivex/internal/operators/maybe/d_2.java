/*
 * Cover-load callbacks of the music player merged under this name, chosen by kind. Kind 1: the
 * loaded cover is kept on the song (the queue it plays from is held alongside).
 */
package io.reactivex.internal.operators.maybe;

import android.graphics.Bitmap;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.notification.imageloader.ImageLoader;

public final class d_2 implements ImageLoader.ImageLoaderCallBack {
    public final int kind;
    public final Object target;
    public final Object owner;

    public d_2(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (kind == 1 && bitmap != null) {
            ((SongInfo) target).setCoverBitmap(bitmap);
        }
    }
}
