/*
 * Reads the WebP header from an InputStream (tag 0 is the stream reader, the only one the app
 * builds).
 */
package com.bumptech.glide.integration.webp;

import java.io.IOException;
import java.io.InputStream;

public final class c_2 implements b {
    private final InputStream is;

    public c_2(InputStream is, int tag) {
        this.is = is;
    }

    @Override
    public int getUInt16() throws IOException {
        return (is.read() << 8 & 0xFF00) | (is.read() & 0xFF);
    }

    @Override
    public long skip(long total) throws IOException {
        long toSkip = total;
        while (toSkip > 0) {
            long skipped = is.skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else if (is.read() == -1) {
                break;
            } else {
                toSkip--;
            }
        }
        return total - toSkip;
    }

    @Override
    public int f() throws IOException {
        return is.read();
    }
}
