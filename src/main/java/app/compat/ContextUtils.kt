/*
 * Context helpers split out of CommonUtils.kt: the activity behind a context, and a drawable
 * resource drawn into a new bitmap.
 */
package app.compat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Unwraps ContextWrapper layers until it reaches an Activity. A chain ending in a base that is not
 * a wrapper, as under the application context, gives null.
 */
fun Context.findActivity(): Activity? {
    var context: Context = this
    while (context !is Activity && context is ContextWrapper) {
        context = context.getBaseContext()
    }
    return context as? Activity
}

fun drawableToBitmap(resId: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(Utils.getApp(), resId) ?: return null
    val canvas = Canvas()
    val bitmap = Bitmap.createBitmap(
        drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
        Bitmap.Config.ARGB_8888
    )
    canvas.setBitmap(bitmap)
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
    drawable.draw(canvas)
    return bitmap
}
