/*
 * Base of the app's byte packets (BillingPacket): it keeps what the packet was built from (its
 * bytes, a codec or a source) and the packet's kind.
 */
package androidx.core.text;

import codec.PacketCodec;
import source.PacketSource;

public class j_2 {
    public final Object content;
    public final int kind;

    public j_2(PacketCodec codec, int kind) {
        this.content = codec;
        this.kind = kind;
    }

    public j_2(PacketSource source) {
        this.content = source;
        this.kind = 0;
    }

    public j_2(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }
}
