/*
 * Two helpers. downloadAsFlow builds a DownloadManager$download$2 block for one url and target
 * file, wraps it in a flow, and uses flowOn to run that flow on BackgroundDispatcher. getBaseUrl
 * trims a URL to its scheme and host part.
 */
package com.melmenia.beloved.page.appconfig.cachemanagement;

import java.io.File;

import kotlin.text.s_2;

import kotlinx.coroutines.flow.e2_2;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.compat.NullChecks;

import scheduling.BackgroundDispatcher;
import scheduling.SchedulerDispatcher;

import flows.AnalyticsTracker;

public abstract class DownloadUtils {

    public static g_2 downloadAsFlow(String url, File saveFile) {
        DownloadManager$download$2 block = new DownloadManager$download$2(url,saveFile, null);
        e2_2 flow = new e2_2(block);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return AnalyticsTracker.flowOn(flow, BackgroundDispatcher.INSTANCE);
    }

    // Keeps the scheme and everything up to and including the first '/' after it.
    public static String getBaseUrl(String url) {
        NullChecks.checkNotNullParameter(url, "url");
        int index = s_2.F0(url,"://", 0, false, 6);
        String protocol = "";
        String domain = url;
        // A result of -1 means there is no "://", so protocol stays empty and the whole url is
        // treated as the domain.
        if (index != -1) {
            protocol = url.substring(0, index + ("://".length()));
            NullChecks.checkNotNullExpressionValue(protocol, "substring(...)");
            domain = url.substring(index + "://".length());
            NullChecks.checkNotNullExpressionValue(domain, "substring(...)");
        }
        int slashIndex = s_2.F0(domain,"/", 0, false, 6);
        if (slashIndex != -1) {
            domain = domain.substring(0, slashIndex + ("/".length()));
            NullChecks.checkNotNullExpressionValue(domain, "substring(...)");
        }
        NullChecks.checkNotNullParameter(protocol + "-" + domain, "message");
        return protocol + domain;
    }
}
