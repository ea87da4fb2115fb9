/*
 * Two helpers. downloadAsFlow takes DownloadManager's download flow for one url and target file,
 * and uses flowOn to run that flow on the default dispatcher. getBaseUrl trims a URL to its scheme
 * and host part.
 */
package com.melmenia.beloved.page.appconfig.cachemanagement;

import java.io.File;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.compat.NullChecks;

import com.melmenia.beloved.utils.DownloadManager;

import kotlinx.coroutines.flow.FlowKt;

public abstract class DownloadUtils {

    public static Flow downloadAsFlow(String url, File saveFile) {
        Flow flow = DownloadManager.INSTANCE.download(url, saveFile);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return FlowKt.flowOn(flow, dispatcher);
    }

    // Keeps the scheme and everything up to and including the first '/' after it.
    public static String getBaseUrl(String url) {
        NullChecks.checkNotNullParameter(url, "url");
        int index = StringsKt.indexOf(url, "://", 0, false);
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
        int slashIndex = StringsKt.indexOf(domain, "/", 0, false);
        if (slashIndex != -1) {
            domain = domain.substring(0, slashIndex + ("/".length()));
            NullChecks.checkNotNullExpressionValue(domain, "substring(...)");
        }
        NullChecks.checkNotNullParameter(protocol + "-" + domain, "message");
        return protocol + domain;
    }
}
