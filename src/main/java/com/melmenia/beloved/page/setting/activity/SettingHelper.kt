/*
 * App-wide lookups used from many screens: the Application, its cache directories and the stack
 * of open activities. Instances serve only as the companions that several classes hold; the
 * tag names which one.
 */
package com.melmenia.beloved.page.setting.activity

import com.melmenia.beloved.utils.AppCacheDirs
import com.melmenia.beloved.utils.ErrorResult
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseApp
import com.melmenia.core.utils.ActivityStackManager

class SettingHelper(val tag: Int, val extra: Int) {

    companion object {
        @JvmStatic
        fun getApp(): BaseApp = BaseApp.instance

        /** The cache directory tree, made on first use. */
        @JvmStatic
        fun getCacheDirs(): AppCacheDirs =
            AppCacheDirs.instance ?: AppCacheDirs(BaseApp.instance).also { AppCacheDirs.instance = it }

        /** The user's current settings (music switches, quick button), as analytics records them. */
        @JvmStatic
        fun currentConfig(): Map<String, Any> = mapOf(
            "bg_music" to AppPreferences.isOpenBgMusic,
            "scene_music" to AppPreferences.isOpenCjMusic,
            "quick_button_hidden" to AppPreferences.isGoneQuickButton,
        )

        /** A failed request's result (ApiCall turns it into the reply envelope). */
        @JvmStatic
        fun fromError(error: Throwable): ErrorResult = ErrorResult(error, 0)

        /** The distribution channel packed into the build; none is packed here, so null (callers default it). */
        @JvmStatic
        fun getChannel(): String? = null

        @JvmStatic
        fun getActivityStackManager(): ActivityStackManager = ActivityStackManager.instance()
    }
}
