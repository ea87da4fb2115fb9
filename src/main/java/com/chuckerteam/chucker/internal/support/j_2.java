/*
 * A URL split into the parts the app formats (scheme, host, port, path, query); the minifier kept
 * the app's holder under this name. Built by QASelectListener.formatUrl.
 */
package com.chuckerteam.chucker.internal.support;

public final class j_2 {
    public final String scheme;
    public final String host;
    public final int port;
    public final String path;
    public final String query;

    public j_2(String scheme, String host, int port, String path, String query) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
    }
}
