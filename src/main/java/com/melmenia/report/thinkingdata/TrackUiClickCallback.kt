/*
 * Writes the clicked element's path under click_name and the previous UI path under from_ui_path
 * into a track JSONObject.
 */
package com.melmenia.report.thinkingdata

import org.json.JSONObject

internal class TrackUiClickCallback(
    private val elementPath: String,
    private val fromUiPath: String,
) : (JSONObject) -> Unit {

    override fun invoke(track: JSONObject) {
        track.put("click_name", elementPath)
        track.put("from_ui_path", fromUiPath)
    }
}
