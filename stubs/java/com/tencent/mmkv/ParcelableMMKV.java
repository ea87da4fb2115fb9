/* Stand-in for MMKV (see MMKV.java): the parcel form of a store, as ParcelableMMKVCreator rebuilds it. */
package com.tencent.mmkv;

public class ParcelableMMKV {
    private final String mmapID;
    private final int ashmemFD;
    private final int ashmemMetaFD;
    private final String cryptKey;

    public ParcelableMMKV(String mmapID, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }
}
