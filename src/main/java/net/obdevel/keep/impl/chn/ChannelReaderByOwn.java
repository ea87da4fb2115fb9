/*
 * Keeps no state; the constructor only rejects a null context.
 */
package net.obdevel.keep.impl.chn;

import android.content.Context;

import app.compat.NullChecks;

public final class ChannelReaderByOwn {
    public ChannelReaderByOwn(Context ctx) {
        NullChecks.checkNotNullParameter(ctx, "ctx");
    }
}
