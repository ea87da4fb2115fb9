/*
 * Rebuilds a ParcelableMMKV from a Parcel by reading, in order, the mmap ID, two file descriptors
 * and the crypt key. That order must match how the object was written.
 */
package app.mmkv;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mmkv.ParcelableMMKV;

public final class ParcelableMMKVCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String mmapID = parcel.readString();
        Parcelable.Creator creator = android.os.ParcelFileDescriptor.CREATOR;
        android.os.ParcelFileDescriptor detachFd = (android.os.ParcelFileDescriptor) creator.createFromParcel(parcel);
        android.os.ParcelFileDescriptor readFd = (android.os.ParcelFileDescriptor) creator.createFromParcel(parcel);
        String cryptKey = parcel.readString();
        // If either descriptor is missing the result is null. Otherwise detachFd hands the raw
        // descriptors over, so the ParcelFileDescriptor wrappers no longer own them.
        if (detachFd == null || readFd == null) return null;
        return new ParcelableMMKV(mmapID, detachFd.detachFd(), readFd.detachFd(), cryptKey);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableMMKV[size];
    }
}
