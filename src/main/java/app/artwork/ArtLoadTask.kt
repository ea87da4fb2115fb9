/*
 * Fetches a remote image on a background thread and decodes it sampled down toward 800x480. It
 * also makes a copy that fits in 128x128 and caches both under the URL. On the main thread the
 * listener gets the full image, or is cleared on any failure, including a malformed URL.
 */
package app.artwork

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import androidx.collection.LruCache
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

//异步加载图片
class ArtLoadTask(
    private val artUrl: String, private val listener: BitmapCache?,
    mCache: BitmapLruCache
) : AsyncTask<Void, Void, Array<Bitmap>>() {

    /**
     * Entries keyed by artUrl hold the sampled image at index 0 and its small copy at index 1.
     */
    private val cache: LruCache<String, Array<Bitmap>> = mCache

    companion object {
        @Throws(IOException::class)
        fun loadBitmap(urlString: String?): Bitmap? {
            var bitmap: Bitmap?
            val url = URL(urlString)
            var bis: BufferedInputStream? = null
            try {
                bis = BufferedInputStream((url.openConnection() as HttpURLConnection).getInputStream())
                // The mark lets reset rewind the stream after the bounds-only decode; if that pass
                // reads more than 1 MiB, reset throws IOException.
                bis.mark(1024 * 1024)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bis, null, options)
                val width = options.outWidth / 800
                val height = options.outHeight / 480
                // The smaller ratio is used so that neither side drops far below its target. For
                // example, 2400x960 gives 3 and 2, so the sample size is 2. Images under 800 wide
                // or 480 high give 0, which BitmapFactory treats as no sampling.
                val dataSample = if (width > height) height else width
                bis.reset()
                options.inJustDecodeBounds = false
                options.inSampleSize = dataSample
                bitmap = BitmapFactory.decodeStream(bis, null, options)
            } finally {
                if (bis != null) bis.close()
            }
            return bitmap
        }
    }

    override fun doInBackground(vararg params: Void): Array<Bitmap>? {
        var bmpBg: Bitmap? = null
        var bmpResult: Array<Bitmap>? = null
        try {
            val bmpTemp = loadBitmap(artUrl)
            if (bmpTemp != null && bmpTemp.width > 0 && bmpTemp.height > 0) {
                val MAX = 128.0
                val bscale1 = MAX / bmpTemp.width
                val bscale2 = MAX / bmpTemp.height
                // The smaller scale fits the whole image inside 128x128 and keeps its aspect
                // ratio. For example, 400x200 gives 0.32 and 0.64, so the copy is 128x64.
                val bscale = if (bscale1 > bscale2) bscale2 else bscale1
                val width = (bmpTemp.width * bscale).toInt()
                val height = (bmpTemp.height * bscale).toInt()
                bmpBg = Bitmap.createScaledBitmap(bmpTemp, width, height, false)
            }
            if (bmpBg != null && bmpTemp != null) {
                bmpResult = arrayOf(bmpTemp, bmpBg)
                cache.put(artUrl, bmpResult)
            }
        } catch (ignore: IOException) {
        }
        return bmpResult
    }

    /**
     * Runs on the main thread; only index 0 reaches the listener, while the small copy stays only
     * in the cache.
     */
    override fun onPostExecute(bitmaps: Array<Bitmap>?) {
        if (listener != null) {
            if (bitmaps == null) {
                listener.clear()
            } else {
                listener.put(bitmaps[0])
            }
        }
    }
}
