/*
 * Builds a flat byte buffer for a billing exchange by laying fixed-width fields, the header's
 * bytes and freshly drawn random bytes end to end, then wraps it in a packet object. The other
 * constructors pass a codec, a source or a raw object straight to the superclass.
 */
package com.melmenia.beloved.billing;

import androidx.core.text.j_2;

import codec.PacketCodec;

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;

import packet.PacketHeader;
import security.SecureRandoms;
import source.PacketSource;

public final class BillingPacket extends j_2 {

    /**
     * Builds one buffer from the version byte, code, value, header fields and random padding.
     */
    public static BillingPacket createPacket(String code, long longValue, PacketHeader header, short shortValue, QASelectListener goldPacketExtraInfo) throws UnsupportedEncodingException {
        int i = 0;
        SecureRandom secureRandom = SecureRandoms.shared;
        byte[] ba1 = {1};
        // Only the low 8 bits of the first two characters are kept, so code must have at least two
        // characters or charAt throws StringIndexOutOfBoundsException.
        byte[] ba2 = {(byte) (code.charAt(0) & 255), (byte) (code.charAt(1) & 255)};
        // Little-endian, lowest byte first: a value of 0x0102 becomes 02 01 followed by six zero
        // bytes.
        byte[] ba3 = {(byte) longValue, (byte) (longValue >> 8), (byte) (longValue >> 16), (byte) (longValue >> 24), (byte) (longValue >> 32), (byte) (longValue >> 40), (byte) (longValue >> 48), (byte) (longValue >> 56)};
        byte[] buffer = new byte[2];
        SecureRandoms.get().nextBytes(buffer);
        header.check();
        byte[] ba6 = {header.major};
        byte[] ba7 = {header.minor};
        byte[] baPayload = (byte[]) header.payload.clone();
        byte[] ba9 = {(byte) shortValue, (byte) (shortValue >> 8)};
        byte[] buffer2 = new byte[2];
        SecureRandoms.get().nextBytes(buffer2);
        byte[] empty = new byte[0];
        // Throws NullPointerException when goldPacketExtraInfo is null; nothing else in this
        // method reads it.
        goldPacketExtraInfo.getClass();
        byte[] baClone = (byte[]) empty.clone();
        byte[] buffer3 = new byte[4];
        SecureRandoms.get().nextBytes(buffer3);
        // This order fixes the byte layout, with part sizes 1, 2, 8, 2, 1, 1, payload, 2, 2, 1, 0
        // and 4, so a 3-byte payload gives a 27-byte buffer.
        byte[][] parts = {ba1, ba2, ba3, buffer, ba6, ba7, baPayload, ba9, buffer2, new byte[]{0}, baClone, buffer3};
        int length = 0;
        for (int i2 = 0; i2 < 12; i2++) {
            length += parts[i2].length;
        }
        byte[] result = null;
        // The first part seeds a buffer already sized to the full length, and each later part is
        // copied in at the running offset i.
        for (int i3 = 0; i3 < 12; i3++) {
            byte[] part = parts[i3];
            if (result == null) {
                result = Arrays.copyOf(part, length);
                i = part.length;
            } else {
                System.arraycopy(part, 0, result, i, part.length);
                i = part.length + i;
            }
        }
        return new BillingPacket(result, 3);
    }

    public BillingPacket(int type) {
        // A type of 1 selects codec argument 14; every other value, including 0, selects 13.
        super(new PacketCodec(type != 1 ? 13 : 14), 5);
    }

    public BillingPacket(PacketSource source) {
        super(source);
    }

    public BillingPacket(Object obj, int i) {
        super(obj, i);
    }
}
