/*
 * Binder proxy that, as an EventSink, writes each event into a Parcel and passes it to E1 with 1,
 * reading no reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.xa;

public final class AdManagerProxy extends va implements EventSink {

    public AdManagerProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public final void onAdEvent(EventParcel event) {
        Parcel data = h0();
        xa.c(data, event);
        E1(data, 1);
    }
}
