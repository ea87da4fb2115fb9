/*
 * Names how a packet's bytes are encoded; BillingPacket passes 13 or 14.
 */
package codec;

public final class PacketCodec {
    public final int format;

    public PacketCodec(int format) {
        this.format = format;
    }
}
