/*
 * Contract for reporting events once per page, with a check method and parameters given either as
 * a JSON object or as string pairs.
 */
package com.melmenia.base;

import kotlin.Pair;

import org.json.JSONObject;

public interface ReportInterface {
    boolean canReportEventOnceInPage(String event);

    void reportEventOnceForPage(String page, String event, JSONObject params);

    void reportEventOnceForPage(String page, String event, Pair<String, String>... params);
}
