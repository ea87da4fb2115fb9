/*
 * The app's front to ThinkingData analytics. Nothing is sent before init (AppSdkInitializer runs it
 * only once the privacy agreement is stored): until then events are dropped. Sent events go
 * through the SDK stand-in's log and are kept in [sentEvents] for the process.
 */
package com.melmenia.report.thinkingdata

import android.content.Context
import com.melmenia.beloved.page.login.manager.AccountManager
import org.json.JSONObject
import timber.log.Timber

object ThinkingDataReporter {
    const val TAG = "ThinkingDataReporter"

    /** The application context once init ran, else null. */
    @JvmStatic
    var instance: Context? = null
        private set

    /** Events sent since init, oldest first (name, properties). */
    val sentEvents: MutableList<Pair<String, JSONObject?>> = ArrayList()

    /** The previous page name, sent as from_ui_path. */
    private var lastUiPath = ""

    /** The id events are sent under: the user id once logged in, else the device. */
    @JvmStatic
    var distinctId: String = ""
        private set

    fun init(context: Context) {
        instance = context.applicationContext
        Timber.tag(TAG).i("init")
    }

    @JvmStatic
    fun isEnabled(): Boolean = instance != null

    fun isUserLogged(): Boolean = isEnabled() && AccountManager.isLoggedIn()

    /** Sends later events under the stored user's id. */
    fun login() {
        distinctId = AccountManager.userInfo?.id?.toString() ?: distinctId
    }

    /** Forgets the logged-in user. */
    fun reset() {
        distinctId = ""
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(eventName: String, props: JSONObject? = null) {
        if (!isEnabled()) return
        synchronized(sentEvents) { sentEvents.add(eventName to props) }
        Timber.tag(TAG).d("%s %s", eventName, props ?: "")
    }

    /** Sends [eventName] with the properties [block] fills in. */
    @JvmStatic
    @JvmOverloads
    fun track(eventName: String, block: (JSONObject.() -> Unit)? = null) {
        trackEvent(eventName, block?.let { JSONObject().apply(it) })
    }

    fun report(event: String, properties: JSONObject?) = trackEvent(event, properties)

    /** A page was opened. */
    fun trackPage(pageName: String, props: JSONObject?) {
        val json = props ?: JSONObject()
        TrackUiLaunchCallback(pageName, lastUiPath).invoke(json)
        lastUiPath = pageName
        trackEvent("ui_launch", json)
    }

    /** A page reported itself, with the page it was opened from. */
    @JvmStatic
    fun trackImpression(uiPath: String, fromUiPath: String) {
        trackEvent("ui_launch", JSONObject().also { TrackUiLaunchCallback(uiPath, fromUiPath).invoke(it) })
        lastUiPath = uiPath
    }

    /** An element of the current page was clicked. */
    @JvmStatic
    fun trackClick(elementPath: String) {
        val json = JSONObject()
        TrackUiClickCallback(elementPath, lastUiPath).invoke(json)
        trackEvent("ui_click", json)
    }
}
