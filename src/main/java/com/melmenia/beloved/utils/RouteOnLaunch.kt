/*
 * Where a signed-in user whose onboarding is not done goes on launch (and after a login that
 * did not finish it): the prologue video until it was watched, then the questionnaire.
 */
package com.melmenia.beloved.utils

import android.app.Activity
import android.content.Intent
import com.melmenia.beloved.page.customize.activity.QABeforeVideoActivity
import com.melmenia.beloved.utils.preference.AppPreferences

/** Opens the next onboarding step; the caller decides whether it finishes. */
fun routeOnLaunch(activity: Activity) {
    if (!AppPreferences.isQABeforeCompleted) {
        activity.startActivity(Intent(activity, QABeforeVideoActivity::class.java))
    } else {
        AppUtils.goToSensorActivity(activity)
    }
}
