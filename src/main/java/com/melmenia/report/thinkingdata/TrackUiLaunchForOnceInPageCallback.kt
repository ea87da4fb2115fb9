/*
 * Writes ui_path and from_ui_path into the given JSONObject, replacing whatever those keys held;
 * the once-in-app callback fills the same keys.
 */
package com.melmenia.report.thinkingdata

import org.json.JSONObject

internal class TrackUiLaunchForOnceInPageCallback(
    private val uiPath: String,
    private val fromUiPath: String,
) : (JSONObject) -> Unit {

    override fun invoke(trackForOnceInPage: JSONObject) {
        trackForOnceInPage.put("ui_path", uiPath)
        trackForOnceInPage.put("from_ui_path", fromUiPath)
    }
}
