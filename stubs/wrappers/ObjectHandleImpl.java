// Stand-in: Google Play services parcel/binder helper (Play services not rebuilt).
package wrappers;

import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for Play services' object wrapper: a local binder that holds one object.
 */
public final class ObjectHandleImpl extends Binder implements ObjectHandle {

    public final Object wrapped;

    public ObjectHandleImpl(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
