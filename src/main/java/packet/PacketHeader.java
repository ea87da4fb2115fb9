/*
 * The version pair and payload bytes BillingPacket lays into its buffer.
 */
package packet;

public final class PacketHeader {
    public byte major;
    public byte minor;
    public byte[] payload = new byte[0];

    /** Throws when the header has no payload to copy. */
    public void check() {
        if (payload == null) throw new IllegalStateException("packet header without payload");
    }
}
