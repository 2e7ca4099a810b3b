// Stand-in: Google Play services parcel/binder helper (Play services not rebuilt).
package wrappers;

import android.os.IInterface;

/**
 * Stand-in for Play services' handle that carries a local object across a binder call.
 */
public interface ObjectHandle extends IInterface {
}
