/*
 * Writes the page path as page_name and the previous UI path as from_ui_path, replacing existing
 * values.
 */
package com.melmenia.report.thinkingdata

import org.json.JSONObject

internal class TrackUiLaunchCallback(
    private val uiPath: String,
    private val fromUiPath: String,
) : (JSONObject) -> Unit {

    override fun invoke(track: JSONObject) {
        track.put("page_name", uiPath)
        track.put("from_ui_path", fromUiPath)
    }
}
