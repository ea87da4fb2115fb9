/*
 * Minimal IInterface whose asBinder returns whatever binder the caller assigned.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
