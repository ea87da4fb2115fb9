/*
 * Asks one image header parser for the EXIF orientation of a source the implementation holds; -1
 * means the parser could not tell.
 */
package imageheader

import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException

fun interface OrientationLookup {
    @Throws(IOException::class)
    fun orientationOf(parser: ImageHeaderParser): Int
}
