/*
 * Info and warning logging with an optional throwable (QASelectListener logs under the Chucker tag).
 */
package geometry

interface ChuckerLogger {
    fun logInfo(message: String, error: Throwable?)

    fun logWarning(message: String, error: Throwable?)
}
