/*
 * App-wide helpers: where a signed-in user goes on launch (the onboarding steps not done yet),
 * whether a network is up, dp conversion, mood record dates and the current week's range.
 */
package com.melmenia.beloved.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.res.Resources
import android.util.TypedValue
import com.melmenia.beloved.page.customize.activity.QABeforeVideoActivity
import com.melmenia.beloved.page.customize.activity.QASensorActivity
import com.melmenia.beloved.page.customize.lowactivity.QALowSensorActivity
import com.melmenia.beloved.utils.preference.AppPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AppUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    // "yyyy-MM-dd HH:mm:ss" from the server as the day, e.g. "03月07日"; "" when it does not parse
    @JvmStatic
    fun formatDate(time: String): String = try {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)
        SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date!!)
    } catch (e: Exception) {
        ""
    }

    // Monday 00:00:00.000 and Sunday 23:59:59.999 of the week holding timeMillis, in milliseconds
    @JvmStatic
    fun getWeekRange(timeMillis: Long): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.timeInMillis = timeMillis
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        return Pair(start, calendar.timeInMillis - 1)
    }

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
