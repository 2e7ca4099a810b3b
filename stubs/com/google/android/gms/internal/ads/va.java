// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's binder proxy base (R8 name va): writes the interface token and sends
 * parcels to the remote binder.
 */
public class va implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public va(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel that starts with the interface token. */
    public final Parcel h0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data as call code and returns the reply; data is recycled. */
    public final Parcel n0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends data as call code and only checks the reply for an exception. */
    public final void E1(Parcel data, int code) {
        Parcel reply = n0(data, code);
        reply.recycle();
    }
}
