/*
 * Asks one image header parser for the image type of a source the implementation holds.
 */
package imageheader

import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException

fun interface TypeLookup {
    @Throws(IOException::class)
    fun typeOf(parser: ImageHeaderParser): ImageHeaderParser.ImageType
}
