/*
 * Collects unrelated helpers: image type and orientation probing over Glide header parsers,
 * content-provider queries behind the document existence and write checks, a preference-stored map
 * of stat entries, JSON text conversion, coroutine context helpers and duration conversion. The
 * stat functions are @Synchronized at top level, so they share one monitor. Append and remove load
 * the record, change its map and save it back while holding that monitor, and reentrancy lets
 * their nested calls proceed.
 */
@file:JvmName("CommonUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EQUALS_MISSING")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.compat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.NetworkInfo
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.player.PlaybackController
import com.alipay.sdk.m.k.a.a.a as f_2
import androidx.core.content.ContextCompat
import com.alipay.sdk.m.w.b as TimedValueCache
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.alipay.sdk.m.m.a as ConfigHolder
import com.bumptech.glide.load.ImageHeaderParser as HeaderReader
import imageheader.OrientationLookup
import imageheader.TypeLookup
import com.alipay.sdk.m.e.e as JsonDecoder
import com.alipay.sdk.m.e.f as JsonEncoder
import com.alipay.sdk.m.f.a as TypeChecks
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.internal.UndeliveredElementException
import prefs.PrefStore
import com.alipay.sdk.m.s.a as ActivationRecord
import state.StateHolder

/**
 * Read limit passed to mark: the number of bytes the parsers may consume while the mark stays
 * valid.
 */
private const val MARK_POSITION = 5242880

@Volatile
@JvmField
var primaryText: String? = null

@Volatile
@JvmField
var secondaryText: String? = null

@JvmField
var stateHolder: StateHolder? = null

// The playback controller shared by the activity tracker, made on first need
@JvmField
var statCache: PlaybackController? = null

@Throws(IOException::class)
fun findFirstMatch(parsers: List<*>, reader: OrientationLookup): Int {
    val size = parsers.size
    for (i in 0 until size) {
        val orientation = reader.orientationOf(parsers[i] as HeaderReader)
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

@Throws(IOException::class)
fun detectImageType(byteBuffer: ArrayPool, input: InputStream?, parsers: List<*>): ImageHeaderParser.ImageType {
    if (input == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    var inputStream: InputStream = input
    if (!input.markSupported()) {
        inputStream = RecyclableBufferedInputStream(input, byteBuffer)
    }
    inputStream.mark(MARK_POSITION)
    return detectImageTypeFrom(parsers, TypeLookup {
        try {
            it.getType(inputStream)
        } finally {
            inputStream.reset()
        }
    })
}

@Throws(IOException::class)
fun detectImageTypeFrom(parsers: List<*>, reader: TypeLookup): ImageHeaderParser.ImageType {
    val size = parsers.size
    for (i in 0 until size) {
        val imageType = reader.typeOf(parsers[i] as HeaderReader)
        if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
            return imageType
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

fun logInfo(msg: String) {
    Log.i("StarrySky", msg)
}

fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * A null cursor makes the !! throw, and the catch turns that into defaultValue; an empty cursor, a
 * null cell and a failing query give defaultValue too. The cursor is closed on every path.
 */
fun queryForLong(context: Context, uri: Uri, column: String, defaultValue: Long): Long {
    val resolver = context.contentResolver
    var cursor: Cursor? = null
    try {
        cursor = resolver.query(uri, arrayOf(column), null, null, null)
        if (!cursor!!.moveToFirst() || cursor.isNull(0)) {
            return defaultValue
        }
        return cursor.getLong(0)
    } catch (e: Exception) {
        Log.w("DocumentFile", "Failed query: $e")
        return defaultValue
    } finally {
        closeQuietly(cursor)
    }
}

fun queryForString(context: Context, uri: Uri, column: String): String? {
    val resolver = context.contentResolver
    var result: String? = null
    var cursor: Cursor? = null
    try {
        cursor = resolver.query(uri, arrayOf(column), null, null, null)
        if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
            result = cursor.getString(0)
        }
    } catch (e: Exception) {
        Log.w("DocumentFile", "Failed query: $e")
    } finally {
        closeQuietly(cursor)
    }
    return result
}

fun getNetworkInfo(context: Context?): NetworkInfo? {
    val appContext = context?.getApplicationContext()
    return TimedValueCache.a(null, appContext)
}

/**
 * An empty stored value, or any throwable while reading or building, yields a record built with
 * f_2(15) instead of an exception.
 */
@Synchronized
fun loadStatRecord(context: Context): f_2 {
    try {
        val recordCache: String? = PrefStore.read(context, null, "alipay_cashier_statistic_record", null)
        if (TextUtils.isEmpty(recordCache)) {
            return f_2()
        }
        return f_2(recordCache)
    } catch (th: Throwable) {
        com.alipay.sdk.m.u.e.a(th)
        return f_2()
    }
}

/**
 * Null or empty text gives null. Text whose trimmed ends are [ ] or { } is first parsed by the
 * matching parser class, and that object is decoded. Anything else, such as "[1, 2" with unmatched
 * ends, is decoded straight from the trimmed string.
 */
fun parseJson(str: String?, type: Type): Any? {
    if (str == null || str.length == 0) {
        return null
    }
    val trim = str.trim { it <= ' ' }
    val parsed: Any
    if (trim.startsWith("[") && trim.endsWith("]")) {
        parsed = org.json.alipay.a(trim)
    } else {
        if (!trim.startsWith("{") || !trim.endsWith("}")) {
            return JsonDecoder.a(trim, type)
        }
        parsed = org.json.alipay.b(trim)
    }
    return JsonDecoder.a(parsed, type)
}

@Suppress("UNCHECKED_CAST")
fun toJsonString(value: Any?): String? {
    if (value == null) {
        return null
    }
    val `object` = JsonEncoder.b(value)
    if (TypeChecks.a(`object`.javaClass)) {
        return org.json.alipay.b.c(`object`.toString())
    } else if (Collection::class.java.isAssignableFrom(`object`.javaClass)) {
        return org.json.alipay.a(`object` as List<Any?>).toString()
    } else if (Map::class.java.isAssignableFrom(`object`.javaClass)) {
        return org.json.alipay.b(`object` as Map<Any?, Any?>).toString()
    } else {
        throw IllegalArgumentException("Unsupported Class : " + `object`.javaClass)
    }
}

@Synchronized
fun saveStatRecord(context: Context, record: f_2) {
    try {
        PrefStore.write(context, null, "alipay_cashier_statistic_record", record.a())
    } catch (th: Throwable) {
        com.alipay.sdk.m.u.e.a(th)
    }
}

@Suppress("UNCHECKED_CAST")
@Synchronized
fun removeStatRecord(context: Context?, result: String?) {
    com.alipay.sdk.m.u.e.b("RecordPref", "stat remove $result")
    if (context != null && !TextUtils.isEmpty(result)) {
        val record = loadStatRecord(context)
        val hashMap = record.a as LinkedHashMap<Any?, Any?>
        if (hashMap.isEmpty()) {
            return
        }
        try {
            // Keys are gathered first and removed in a second loop, since removing entries while
            // iterating over them would throw ConcurrentModificationException.
            val arrayList = ArrayList<String>()
            for (entry in hashMap.entries) {
                if (result == entry.value) {
                    arrayList.add(entry.key as String)
                }
            }
            for (key in arrayList) {
                hashMap.remove(key)
            }
            saveStatRecord(context, record)
            arrayList.size
            return
        } catch (th: Throwable) {
            com.alipay.sdk.m.u.e.a(th)
            hashMap.size
            saveStatRecord(context, f_2())
            return
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Synchronized
fun appendStatRecord(context: Context?, stat: String?, str: String?) {
    com.alipay.sdk.m.u.e.b("RecordPref", "stat append $str , $stat")
    if (context != null && !TextUtils.isEmpty(stat)) {
        var key = str
        if (TextUtils.isEmpty(key)) {
            key = UUID.randomUUID().toString()
        }
        val record = loadStatRecord(context)
        val hashMap = record.a as LinkedHashMap<Any?, Any?>
        // The record is reset once it holds more than 20 entries
        if (hashMap.size > 20) {
            // Clearing happens before the put, so the map peaks at 21 entries: at 20 the check
            // fails and the put makes 21, and the next append leaves only its own new entry.
            hashMap.clear()
        }
        hashMap.put(key, stat)
        saveStatRecord(context, record)
        return
    }
}

/**
 * Only a result of 0, PackageManager.PERMISSION_GRANTED, for this app's own package gives true. A
 * null context fails the !! and, like any other throwable, is logged and gives false.
 */
fun hasPermission(context: Context?, str: String?): Boolean {
    var checkPermission = false
    try {
        if (context!!.getPackageManager().checkPermission(str!!, context.getPackageName()) == 0) {
            checkPermission = true
        }
    } catch (e: Throwable) {
        Log.e("MID", "checkPermission error", e)
    }
    return checkPermission
}

/**
 * The returned array is always cipher.getBlockSize() bytes long; a block size of 0 skips the loop
 * and returns an empty array.
 */
fun generateIv(cipher: Cipher, seed: String?): ByteArray {
    val random = SecureRandom()
    val blockSize = cipher.getBlockSize()
    // An empty or null seed is replaced by the text of a random double, so the characters below
    // always come from a non-empty string.
    val valueOf: String = if (TextUtils.isEmpty(seed)) {
        random.nextDouble().toString()
    } else {
        seed!!
    }
    val length = blockSize * 2
    val bArr = ByteArray(length)
    val bArr2 = ByteArray(blockSize)
    random.nextBytes(bArr2)
    // Fills the buffer from the seed's code points; the second half is then copied over the random bytes
    var i = 0
    while (i < length) {
        // i % valueOf.length wraps short seeds: with a 5-character seed, i = 7 reads code point 2.
        // Masking with 0x7f keeps each value in 0..127.
        val b = (valueOf.codePointAt(i % valueOf.length) and 0x7f).toByte()
        bArr[i] = b
        if (i >= blockSize) {
            bArr[i] = (bArr[0].toInt() and b.toInt()).toByte()
        }
        i++
    }
    System.arraycopy(bArr, blockSize, bArr2, 0, blockSize)
    return bArr2
}

/**
 * With the ConfigHolder switch off this returns an empty string without consulting the cache.
 */
fun getCachedValue(context: Context?, iCheckoutVersion: ActivationRecord?): String? {
    if (!ConfigHolder.D().x()) {
        return ""
    }
    val appContext = context?.getApplicationContext()
    return TimedValueCache.b(iCheckoutVersion, appContext)
}

fun isNotBlank(str: String?): Boolean {
    // Trimming every char up to ' ' strips spaces and control characters, so a string of only tabs
    // or newlines counts as blank.
    return str != null && str.trim { it <= ' ' }.length != 0
}

fun getCachedSetting(context: Context?, iCheckoutVersion: ActivationRecord?): String? {
    val appContext = context?.getApplicationContext()
    val cached = TimedValueCache.c(iCheckoutVersion, appContext)
    return cached
}

/**
 * No earlier exception is passed, so any handler failure comes back as a fresh
 * UndeliveredElementException, which is passed with context to handleCoroutineException.
 */
fun callUndeliveredElement(onUndeliveredElement: (Any?) -> Unit, element: Any?, context: CoroutineContext) {
    val exception = callUndeliveredElementCatchingException(onUndeliveredElement, element, null)
    if (exception != null) {
        kotlinx.coroutines.handleCoroutineException(context, exception)
    }
}

/**
 * Merges handler failures into one exception. With no earlier exception, or one whose cause is
 * this same throwable, a new UndeliveredElementException wrapping it is returned; otherwise the
 * throwable is added as suppressed to the earlier one. Without a throw the earlier argument comes
 * back unchanged, possibly null.
 */
fun callUndeliveredElementCatchingException(
    onUndeliveredElement: (Any?) -> Unit,
    element: Any?,
    undeliveredElementException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
    } catch (ex: Throwable) {
        if (undeliveredElementException == null || undeliveredElementException.cause === ex) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
        undeliveredElementException.addSuppressed(ex)
    }
    return undeliveredElementException
}

/**
 * Needs the caller-or-self URI check with mode 2 to return 0, and a non-empty MIME type; a missing
 * flags column reads as 0. Bit 4 then allows any document, bit 8 only the directory type and bit 2
 * any type, so flags 8 give false on a plain file and true on a directory.
 */
fun canWrite(context: Context, uri: Uri): Boolean {
    if (context.checkCallingOrSelfUriPermission(uri, 2) != 0) {
        return false
    }
    val type = queryForString(context, uri, "mime_type")
    val flags = queryForLong(context, uri, "flags", 0).toInt()
    if (TextUtils.isEmpty(type)) {
        return false
    }
    if ((flags and 4) != 0) {
        return true
    }
    if ("vnd.android.document/directory" == type && (flags and 8) != 0) {
        return true
    }
    return !TextUtils.isEmpty(type) && (flags and 2) != 0
}

fun closeQuietly(cursor: Cursor?) {
    if (cursor != null) {
        try {
            cursor.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // checked exceptions from close are ignored
        }
    }
}

fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    // Counts target units per source unit, truncated: seconds to milliseconds gives 1000, so 2.5
    // becomes 2500.0. Toward a coarser unit that count truncates to 0, so the value is divided by
    // the reverse count instead: 1500.0 ms gives 1.5 s.
    val sourceInTargets = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
    if (sourceInTargets > 0L) {
        return value * sourceInTargets
    }
    return value / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
}

fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

fun decodeUrl(url: String?): String {
    try {
        return URLDecoder.decode(url, "utf-8")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("Error decoding url", e)
    }
}

/**
 * True when the document_id query returns at least one row. A null cursor or a failed query is
 * logged and gives false.
 */
fun documentExists(context: Context, uri: Uri): Boolean {
    val resolver = context.contentResolver
    var cursor: Cursor? = null
    try {
        cursor = resolver.query(uri, arrayOf("document_id"), null, null, null)
        return cursor!!.getCount() > 0
    } catch (e: Exception) {
        Log.w("DocumentFile", "Failed query: $e")
        return false
    } finally {
        closeQuietly(cursor)
    }
}

/**
 * After the f_2.b step the text is trimmed and stripped of tabs and line breaks. Any throwable is
 * logged and the input is returned unchanged.
 */
fun decodeBase64(str: String?): String? {
    if (str == null) {
        return null
    }
    try {
        val bytes = com.tencent.wxop.stat.common.f_2.b(
            Base64.decode(str.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        )
        return String(bytes, Charsets.UTF_8).trim { it <= ' ' }
            .replace("\t", "").replace("\n", "").replace("\r", "")
    } catch (th: Throwable) {
        Log.e("MID", "decode error", th)
        return str
    }
}

fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (element.key != key) null else element
}

fun Context.isLandscape(): Boolean {
    return resources.configuration.orientation == 2
}

@Throws(IOException::class)
fun getImageOrientation(byteBuffer: ArrayPool, input: InputStream?, parsers: List<*>): Int {
    if (input == null) {
        return -1
    }
    var inputStream: InputStream = input
    if (!input.markSupported()) {
        inputStream = RecyclableBufferedInputStream(input, byteBuffer)
    }
    inputStream.mark(MARK_POSITION)
    return findFirstMatch(parsers, OrientationLookup {
        try {
            it.getOrientation(inputStream, byteBuffer)
        } finally {
            inputStream.reset()
        }
    })
}
