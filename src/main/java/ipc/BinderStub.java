/*
 * Abstract Binder base implementing IInterface, declaring transaction code zero.
 */
package ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {
    public static final int transactionCode = 0;
}
