/*
 * Where a packet's content is read from; BillingPacket hands it to its base unchanged.
 */
package source;

public interface PacketSource {
}
