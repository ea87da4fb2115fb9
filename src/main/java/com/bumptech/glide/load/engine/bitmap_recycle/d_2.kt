/*
 * Bitmap provider role of QASelectListener: recycles (a) and allocates (b, d) bitmaps, and
 * writes a cache key value into a digest (updateDigest).
 */
package com.bumptech.glide.load.engine.bitmap_recycle

import android.graphics.Bitmap
import java.security.MessageDigest

interface d_2 {
    fun a(bitmap: Bitmap)

    fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun updateDigest(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest)
}
