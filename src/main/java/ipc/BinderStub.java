/*
 * Abstract Binder base implementing RemoteInterface, declaring transaction code zero.
 */
package ipc;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {
    public static final int transactionCode = 0;
}
