/*
 * Byte source of the app's WebP header check (app.compat.AppUtils.getWebpImageType); the
 * library's own reader is package-private, the minifier kept the app's under this name.
 */
package com.bumptech.glide.integration.webp;

import java.io.IOException;

public interface b {
    /** The next two bytes, big-endian. */
    int getUInt16() throws IOException;

    /** Skips up to total bytes; returns how many were skipped. */
    long skip(long total) throws IOException;

    /** The next byte (0-255), or -1 at the end. */
    int f() throws IOException;
}
