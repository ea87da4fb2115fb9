/*
 * Compresses the pictures PictureImageEngine hands it, one task per picture on a background
 * executor, and reports on the main thread through handler: message 1 when a picture starts, 0
 * with the compressed file, 2 when it failed; arg1 is the picture's index and the data bundle
 * holds its source under "source". Pictures of at most threshold KB that are plain files are kept
 * as they are; others are scaled down (long side at most 1280 px) and written as JPEG into
 * destination (the app's cache when null).
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.melmenia.beloved.utils.CallbackHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CompressEngine implements Handler.Callback {
    public String destination;
    public Object compressCallback;
    public CallbackHolder listener;
    public int threshold;
    public Object resultCallback;
    public Handler handler;

    public File compress(Context context, CompressSource source) throws IOException {
        String path = source.getSource();
        File original = new File(path);
        if (original.isFile() && original.length() <= threshold * 1024L) {
            return original;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(source.open(), null, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        InputStream in = source.open();
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        File dir = new File(destination != null ? destination : context.getCacheDir().getPath());
        dir.mkdirs();
        File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        }
        bitmap.recycle();
        return out;
    }

    @Override
    public boolean handleMessage(Message msg) {
        String source = msg.getData().getString("source");
        if (msg.what == 0) {
            listener.listener.onCallback(source, ((File) msg.obj).getAbsolutePath());
        } else if (msg.what == 2) {
            listener.listener.onCallback(source, null);
        }
        return false;
    }
}
