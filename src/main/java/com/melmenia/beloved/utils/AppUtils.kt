/*
 * App-wide helpers: where a signed-in user goes on launch (the onboarding steps not done yet) and
 * whether a network is up.
 */
package com.melmenia.beloved.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.melmenia.beloved.page.customize.activity.QABeforeVideoActivity
import com.melmenia.beloved.page.customize.activity.QASensorActivity
import com.melmenia.beloved.page.customize.lowactivity.QALowSensorActivity
import com.melmenia.beloved.utils.preference.AppPreferences

object AppUtils {

    /**
     * Opens the onboarding where the user left it: the prologue video until it was watched, then
     * the questionnaire. The caller decides whether it finishes.
     */
    @JvmStatic
    fun routeOnLaunch(activity: Activity) {
        if (!AppPreferences.isQABeforeCompleted) {
            activity.startActivity(Intent(activity, QABeforeVideoActivity::class.java))
        } else {
            goToSensorActivity(activity)
        }
    }

    /** Opens the questionnaire: the parallax version when the device has an accelerometer. */
    @JvmStatic
    fun goToSensorActivity(activity: Activity) {
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val target = if (sensors?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            QASensorActivity::class.java
        } else {
            QALowSensorActivity::class.java
        }
        activity.startActivity(Intent(activity, target))
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
