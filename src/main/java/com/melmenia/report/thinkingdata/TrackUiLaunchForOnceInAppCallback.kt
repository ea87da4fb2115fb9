/*
 * Writes the UI path under ui_path and the previous one under from_ui_path, the same two keys the
 * once-in-page callback fills.
 */
package com.melmenia.report.thinkingdata

import org.json.JSONObject

internal class TrackUiLaunchForOnceInAppCallback(
    private val uiPath: String,
    private val fromUiPath: String,
) : (JSONObject) -> Unit {

    override fun invoke(trackForOnceInApp: JSONObject) {
        trackForOnceInApp.put("ui_path", uiPath)
        trackForOnceInApp.put("from_ui_path", fromUiPath)
    }

}
