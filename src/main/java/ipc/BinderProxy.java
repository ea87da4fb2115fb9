/*
 * Client-side IInterface that returns the IBinder stored in remote.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
