/*
 * Short code sequences of the app that the minifier pulled out into one class: the logging and
 * fallback steps of the API calls, a hash step of a data class and a linear interpolation.
 */
package androidx.fragment.app

import android.util.Log
import com.melmenia.net.helper.ApiResponse

object i1_2 {

    /** Logs builder + message under tag as an error and returns the failure of result. */
    @JvmStatic
    fun t(builder: StringBuilder, message: String?, tag: String, result: Result<*>): Throwable? {
        Log.e(tag, builder.append(message).toString())
        return result.exceptionOrNull()
    }

    /** A response that carries the failure of result as its throwable. */
    @JvmStatic
    fun <T> h(result: Result<*>): ApiResponse<T> = ApiResponse<T>().apply { throwable = result.exceptionOrNull() }

    /** Logs builder + code + text + response under tag as an error. */
    @JvmStatic
    fun z(builder: StringBuilder, code: Int?, text: String, response: Any?, tag: String) {
        Log.e(tag, builder.append(code).append(text).append(response).toString())
    }

    /** Logs text + response under tag as an error. */
    @JvmStatic
    fun v(response: Any?, text: String, tag: String) {
        Log.e(tag, text + response)
    }

    /** One step of a data class hash: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun g(value: String?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** (end - start) * fraction + base, the linear step between two table values. */
    @JvmStatic
    fun A(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}
