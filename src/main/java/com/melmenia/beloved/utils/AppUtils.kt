/*
 * Helpers of the mood record, questionnaire and picture screens: dp conversion, record dates,
 * the current week's range, the sensor screen and the shared picture-selector image engine.
 */
package com.melmenia.beloved.utils

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import com.luck.picture.lib.engine.ImageEngine
import com.melmenia.beloved.page.customize.activity.QASensorActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AppUtils {

    // Glide-backed image loading for the picture selector
    @JvmField
    val instance: ImageEngine = PictureImageEngine()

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

    @JvmStatic
    fun goToSensorActivity(activity: Activity) {
        activity.startActivity(Intent(activity, QASensorActivity::class.java))
    }
}
