/*
 * Rebuilds a zak from a Parcel holding a header-bounded run of tagged fields, skipping tags it
 * does not know.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import app.parcel.ParcelUtil;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        int value = 0;
        ConnectionResult connectionResult = null;
        zav zavResult = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as its id, while the full
            // header still goes to the readers; id 1 is an int, 2 a ConnectionResult, 3 a zav, and
            // a repeated id keeps the later value.
            char c = (char) readInt;
            if (c == 1) {
                value = ParcelUtil.readInt(parcel, readInt);
            } else if (c == 2) {
                connectionResult = ParcelUtil.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
            } else if (c != 3) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                zavResult = ParcelUtil.readParcelable(parcel, readInt, zav.CREATOR);
            }
        }
        // Checks that reading stopped at the header's end before building; absent fields stay 0 or
        // null.
        ParcelUtil.ensureAtEnd(parcel, end);
        return new zak(value, connectionResult, zavResult);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}
