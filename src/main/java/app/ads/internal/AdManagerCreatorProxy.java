/*
 * Binder client stub for the remote IAdManagerCreator interface; newAdManager marshals its
 * arguments into a Parcel, hands it to n0 with 2, reads back a strong binder and recycles the
 * reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.xa;

import wrappers.ObjectHandleImpl;

public final class AdManagerCreatorProxy extends va {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder newAdManager(ObjectHandleImpl wrapper, AdConfig adConfig, String adUnitId, am adapter, int managerType) {
        // Values are written in the order the receiving side reads them, and the fixed int sits
        // between adapter and managerType.
        Parcel data = h0();
        xa.e(data, wrapper);
        xa.c(data, adConfig);
        data.writeString(adUnitId);
        xa.e(data, adapter);
        data.writeInt(234310000);
        data.writeInt(managerType);
        Parcel reply = n0(data, 2);
        IBinder strongBinder = reply.readStrongBinder();
        reply.recycle();
        return strongBinder;
    }
}
