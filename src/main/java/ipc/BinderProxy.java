/*
 * Client-side RemoteInterface that returns the IBinder stored in remote.
 */
package ipc;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
