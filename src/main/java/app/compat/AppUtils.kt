@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Groups unrelated top-level helpers: null and blank string checks, AES wrappers over CryptoUtils,
 * SHA-1 and MD5 hex digests, gzip-plus-Base64 packing, manifest permission checks, progression
 * arithmetic, WebP header sniffing, float buffer conversion and coroutine context helpers. The
 * functions share no state with each other. Most helpers that can fail catch the exception and
 * return an empty string or null, so a caller cannot tell a failure from empty input. readWebpType
 * is the one chained path: it makes the stream markable, hands it to getWebpImageType and then
 * always rewinds it.
 */
@file:JvmName("AppUtils")

package app.compat

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.bumptech.glide.integration.webp.WebpHeaderParser.WebpImageType
import com.bumptech.glide.integration.webp.b
import com.bumptech.glide.integration.webp.c_2
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.melmenia.core.utils.DeviceUtils
import crypto.CryptoUtils
import permission.ManifestPermission
import shape.SegmentPath
import task.Task
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.charset.Charset
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * These reflection slots are nullable and start as null.
 */
var sysPropGetMethod: Method? = null
var sysPropSetMethod: Method? = null
var sysPropAddMethod: Method? = null
var sysPropRemoveMethod: Method? = null
var sysPropListMethod: Method? = null
var reflectedClass: Class<*>? = null

fun newCoroutineScope(): CompletableJob = Job(null)

/**
 * Returns "" both when the map itself is null and when the key is absent, so a null map and a
 * missing key look the same.
 */
fun Map<String, String>?.getStringOrEmpty(key: String): String {
    if (this == null) {
        return ""
    }
    return get(key) ?: ""
}

// null、空串或全部为空白字符时返回 true
fun String?.isBlank() : Boolean{
    if (this != null) {
        for (i in 0 until length) {
            if (!Character.isWhitespace(this[i])) {
                return false
            }
        }
    }
    return true
}

/**
 * Gives the same result as a == b on nullable strings: two nulls are equal, and null never equals
 * a non-null string.
 */
fun stringEquals(a:String?, b:String?) : Boolean{
    return if (a == null) b == null else a == b
}

//CryptoUtils
fun String.decryptString(): String {
    return try {
        val result: String = try {
            CryptoUtils.aesDecrypt(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        result
    } catch (e: Exception) {
        Log.e("dev", "解密失败：${e.message}")
        ""
    }
}

/**
 * Despite its name, this encrypts the receiver with CryptoUtils.aesEncrypt and returns "" if that
 * throws. It then removes every CR and LF from the result.
 */
fun String.stripLineBreaks(): String {
    val result = try {
        CryptoUtils.aesEncrypt(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
    return result.replace("[\\r\\n]".toRegex(), "")
}

/**
 * Only the text between the first and second '=' is returned, so "a=b=c" gives "b". "key=" splits
 * to ["key"] and gives null, while "=x" gives "x". Every double quote is removed from the value.
 */
fun String.extractValue(): String? {
    // 与 Java 的 String.split 一致：去掉末尾的空串
    val parts = this.split("=").dropLastWhile { it.isEmpty() }
    return if (parts.size > 1) {
        var value = parts[1]
        if (value.contains("\"")) {
            value = value.replace("\"", "")
        }
        return value
    } else {
        null
    }
}

/**
 * isNotBlank() 是 isBlank() 的“非空版
 */
fun String?.isNotBlank(): Boolean {
    // True only when the receiver is non-null and holds at least one non-whitespace character.
    return !this.isBlank()
}

// 先调用 cancel(null)，再挂起等待 join() 完成
suspend fun Job.awaitJobCompletion() {
    cancel(null)

    join()
}

/**
 * 检查是否声明某个权限的工具方法
 */
fun checkPermissionSdk(permissions: List<ManifestPermission>, permission: String, minSdk: Int) {
    // Throws IllegalStateException when the permission is not declared at all. It throws
    // IllegalArgumentException when the declared maxSdkVersion is below minSdk, for example maxSdk
    // 28 with minSdk 30. Passing Int.MAX_VALUE as minSdk makes any lower maxSdkVersion fail, and
    // the message then asks for the attribute to be removed.
    val permissionX = permissions.firstOrNull { permission == it.name }?: throw IllegalStateException(
        "Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"$permission\" />"
    )
    val maxSdk = permissionX.maxSdkVersion
    if (maxSdk < minSdk) {
        throw IllegalArgumentException(
            "The AndroidManifest.xml file <uses-permission android:name=\"$permission\" android:maxSdkVersion=\"$maxSdk\" /> does not meet the requirements, " + if (minSdk != Int.MAX_VALUE) { "the minimum requirement for maxSdkVersion is $minSdk" } else { "please delete the android:maxSdkVersion=\"$maxSdk\" attribute" })
    }
}

fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
/**
 * Uses a float approximation of pi, so 180f maps to 3.1415927f and 90f to about 1.5707964f.
 */
fun Float.toRadians(): Float = this * 3.1415927f / 180.0f

fun sha1Hex(input: String?): String? {
    // 1. 空输入 / 空白字符串，直接返回 null
    if (input == null || input.isBlank()) {
        return null
    }
    return try {
        // 2. 获取 SHA-1 算法实例
        val digest = java.security.MessageDigest.getInstance("SHA-1")
        digest.update(input.toByteArray(Charsets.UTF_8))

        // 4. 获取哈希字节数组
        val bytes = digest.digest()
        val sb = StringBuilder()
        for (b in bytes) {
            // For a negative byte, %02x formats it as unsigned, so each of the 20 digest bytes
            // gives exactly two lowercase hex characters, 40 in total.
            sb.append(String.format("%02x", b))
        }
        sb.toString()
    } catch (e: Exception) {
        null
    }
}

/**
 * 上下文中的 Job 不再活跃时抛出异常。
 */
fun CoroutineContext.ensureJobActive() {
    this[Job]?.ensureActive()
}

/**
 * 返回上下文中的 Job，不存在时抛出 [IllegalStateException]。
 */
fun CoroutineContext.requireJob(): Job {
    return this[Job] ?: error("Current context doesn't contain Job in it: $this")
}

fun compressToBase64(input: String): String {
    return try {
        // 将字符串的长度存储为4字节字节数组
        val lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(input.length).array()

        // 创建一个ByteArrayOutputStream来保存压缩数据
        val byteArrayOutputStream = ByteArrayOutputStream(input.length)
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)

        // 将字符串写入GZIP输出流
        gzipOutputStream.write(input.toByteArray(Charsets.UTF_8))
        // The gzip stream must be closed before the bytes are read, because closing writes the
        // gzip trailer.
        gzipOutputStream.close()

        // 将字节输出流转换为字节数组并将其连接到长度字节
        byteArrayOutputStream.close()
        val byteResult = ByteArray(4 + byteArrayOutputStream.toByteArray().size)
        System.arraycopy(lengthBytes, 0, byteResult, 0, 4)
        System.arraycopy(byteArrayOutputStream.toByteArray(), 0, byteResult, 4, byteArrayOutputStream.toByteArray().size)

        // 返回压缩数据的Base64字符串
        Base64.encodeToString(byteResult, Base64.URL_SAFE)
    } catch (e: Exception) {
        ""  // 如果出现异常，返回空字符串
    }
}

/**
 * Gives the last value a progression actually reaches. For example, start 0, end 10, step 3 gives
 * 10 - differenceModulo(10, 0, 3) = 10 - 1 = 9. Start 10, end 0, step -3 gives 0 +
 * differenceModulo(10, 0, 3) = 1.
 */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Both operands are reduced first, so the subtraction cannot overflow. The outer mod maps a
    // negative difference back into the range 0 until c.
    return mod(mod(a, c) - mod(b, c), c)
}

/**
 * Calculates the remainder of the integer division of the specified values. The returned value is always
 * non-negative for a positive divisor value.
 */
private fun mod(a: Int, b: Int): Int {
    return a.mod(b)
}

// 根据 RIFF 头和首个块判断 WebP 图片类型
@Throws(IOException::class)
fun getWebpImageType(reader: b?): WebpImageType {
    // container fourCC
    var tmpInt = (reader!!.uInt16 shl 16)and 0xFFFF0000.toInt() or (reader.uInt16 and 0xFFFF)
    if (tmpInt != 1380533830) {
        return WebpImageType.NONE_WEBP
    }

    // skip container file length
    reader.skip(4)

    // container form type fourCC
    tmpInt = (reader.uInt16 shl 16)and 0xFFFF0000.toInt() or (reader.uInt16 and 0xFFFF)
    if (tmpInt != 1464156752) {
        return WebpImageType.NONE_WEBP
    }

    // first chunk fourCC
    tmpInt = (reader.uInt16 shl 16)and 0xFFFF0000.toInt() or (reader.uInt16 and 0xFFFF)
    if (tmpInt == 1448097824) {
        return WebpImageType.WEBP_SIMPLE
    } else if (tmpInt == 1448097868) {
        reader.skip(4)
        // In the first flags read, bit 8 decides between the two lossless results.
        val flags = reader.f()
        if (flags and 8 != 0) {
            return WebpImageType.WEBP_LOSSLESS_WITH_ALPHA
        }
        return WebpImageType.WEBP_LOSSLESS
    } else if (tmpInt == 1448097880) {
        reader.skip(4)
        // Bit 2 is tested before bit 16, so a header with both bits set reports
        // WEBP_EXTENDED_ANIMATED.
        val flags = reader.f()
        if (flags and 2 != 0) {
            return WebpImageType.WEBP_EXTENDED_ANIMATED
        } else if (flags and 16 != 0) {
            return WebpImageType.WEBP_EXTENDED_WITH_ALPHA
        }
        return WebpImageType.WEBP_EXTENDED
    }
    return WebpImageType.NONE_WEBP
}

/**
 * 从输入流读取 WebP 图片类型，读取后重置流的位置
 */
@Throws(IOException::class)
fun readWebpType(`is`: InputStream?, byteArrayPool: ArrayPool?): WebpImageType {
    if (`is` == null) {
        return WebpImageType.NONE_WEBP
    }
    // A stream without mark support is wrapped, so that reset() in the finally block can rewind
    // it.
    val bufferedStream: InputStream = if (`is`.markSupported()) {
        `is`
    } else {
        RecyclableBufferedInputStream(`is`, byteArrayPool!!)
    }
    // MAX length
    bufferedStream.mark(21)
    return try {
        getWebpImageType(c_2(bufferedStream, 0))
    } finally {
        // The reset runs even when parsing throws, so the caller always gets the stream back at
        // its marked position.
        bufferedStream.reset()
    }
}

/**
 * False for a null task or for a cancelled one.
 */
fun Task?.isActiveNonNull(): Boolean = this != null && !this.cancelled


/**
 * 敏感文字打码省略
 */
fun String.maskMiddle(): String {
    return when {
        // Strings shorter than 7 are returned unchanged. Otherwise length - 7 stars go in the
        // middle, and the last 4 characters are kept, so a length-11 string passes 4.
        length < 7 -> this
        else -> {
            this.take(3) + "*".repeat(length - 7) + this.substring(length - if (4 > length) length else 4)
        }
    }
}

fun String.md5Hex(): String {
    // An empty receiver yields "", and any Throwable from hashing also yields "".
    return when (TextUtils.isEmpty(this)) {
        true -> ""
        else -> {
            try {
                val digest = java.security.MessageDigest.getInstance("MD5")
                digest.update(this.toByteArray(charset = Charset.forName("utf-8")))
                val bytes = digest.digest()
                when (bytes.isEmpty()) {
                    true -> ""
                    else -> {
                        val length = bytes.size
                        val sb = CharArray(length * 2)
                        var c = 0
                        for (i in 0 until length) {
                            val b = bytes[i]
                            // Each byte becomes two characters, high nibble first, so the 16-byte
                            // MD5 digest gives 32 characters.
                            sb[c++] = DeviceUtils.hexDigits[b.toInt().ushr(4) and 0xf]
                            sb[c++] = DeviceUtils.hexDigits[b.toInt() and 0xf]
                        }
                        String(sb)
                    }
                }
            } catch (e: Throwable) {
                ""
            }
        }
    }
}

// 在 FloatArray 上添加扩展函数
fun FloatArray.toFloatBuffer(): FloatBuffer {
    // Allocates a direct buffer of 4 bytes per float in native byte order.
    return ByteBuffer.allocateDirect(this.size * 4).run {
        order(ByteOrder.nativeOrder())
        asFloatBuffer().apply {
            put(this@toFloatBuffer)
            (this as Buffer).position(0)
        }
    }
}

suspend fun <T> collectWithinContext(
    context: CoroutineContext,
    value: T,
    countOrElement: Any?,
    block: suspend (T) -> Any?
): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    // 将新上下文设置为当前上下文
    val oldState = updateThreadContext(context, countOrElement)
    // The result is either block's value or the suspended marker. The finally call runs whether
    // block returns, suspends or throws, and it receives the state returned by the first call.
    try {
        block.startCoroutineUninterceptedOrReturn(value, kotlinx.coroutines.flow.internal.v_2(continuation, context))
    } finally {
        // 切换回旧上下文
        restoreThreadContext(context, oldState)
    }
}

/**
 * A subclass supplies drawSegment, which receives both angles and the SegmentPath to draw into.
 * (Named apart from the file, whose functions Java calls as AppUtils.)
 */
abstract class SegmentDrawer {
    abstract fun drawSegment(startAngle: Float, sweepAngle: Float, path: SegmentPath)
}
