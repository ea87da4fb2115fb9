package app.binder;

import android.os.IBinder;

public final class BinderHolder implements BinderProvider {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
