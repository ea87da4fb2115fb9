/*
 * Stand-in for the unserved Tencent MTA (wxop) statistics SDK, plain: b() stands for its payload
 * decoding step; no such step exists here, so the bytes come back unchanged.
 */
package com.tencent.wxop.stat.common;

public class f_2 {
    public static byte[] b(byte[] data) {
        return data;
    }
}
