/*
 * Opens pages from places that hold no context, such as agreement links in dialogs: the web page
 * starts from the top activity.
 */
package com.melmenia.beloved.utils

import com.blankj.utilcode.util.ActivityUtils
import com.melmenia.beloved.page.web.WebActivity

object JumpUtils {

    // The web page for url, with the title its own content gives; kind is the link's kind as the
    // caller numbers it and opens the page the same way
    @JvmStatic
    @JvmOverloads
    fun jumpWebViewActivity(url: String?, kind: Int = 0) {
        val activity = ActivityUtils.getTopActivity() ?: return
        WebActivity.skip(activity, url, null)
    }
}
