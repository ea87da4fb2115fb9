/*
 * The app's analytics facade for taps, agreement choices and the device identifiers that reports
 * carry. Events are recorded locally (kept in order in [events] and written to the log); nothing
 * is sent anywhere from here.
 */
package analytics

import android.annotation.SuppressLint
import android.provider.Settings
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.Utils
import java.net.NetworkInterface

object AnalyticsTracker {

    private const val TAG = "AnalyticsTracker"

    // Recorded event names, oldest first
    @JvmField
    val events: MutableList<String> = ArrayList()

    // The tracking settings last applied from the privacy dialog
    @JvmField
    var config: Any? = null

    @JvmField
    var privacyAgreed = false

    private fun record(event: String) {
        synchronized(events) { events.add(event) }
        Log.d(TAG, event)
    }

    @JvmStatic
    fun trackClick() = record("click")

    // An event with nothing more to tell than that it happened
    @JvmStatic
    fun onEvent() = record("event")

    // Records the bar's appearance; its back tap is tracked by the click effect
    @JvmStatic
    fun bindButtonClick(view: View) = record("bar:" + view.javaClass.simpleName)

    @JvmStatic
    fun track(page: Any?, session: Any?, event: String) = record("$event@" + (page ?: session))

    @JvmStatic
    fun applyConfig(config: Any?) {
        this.config = config
        record("config")
    }

    @JvmStatic
    fun onPrivacyAgreed() {
        privacyAgreed = true
        record("privacy_agreed")
    }

    @JvmStatic
    fun AgreeServiceAgreement() = record("service_agreed")

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // The Wi-Fi interface's hardware address, or "" when it cannot be read
    @JvmStatic
    fun getMacAddress(): String = try {
        val address = NetworkInterface.getByName("wlan0")?.hardwareAddress
        address?.joinToString(":") { String.format("%02X", it) } ?: ""
    } catch (e: Exception) {
        ""
    }

    // Android has no advertising id of this kind here; reports carry an empty one
    @JvmStatic
    fun getIdfa(): String = ""

    // The analytics device id: the Android id, "" when there is none
    @JvmStatic
    fun deviceId(): String = getAndroidId()
}
