/*
 * Rebuilds a zai from a Parcel of tagged fields: id 1 is an int, id 2 a zat, other ids skipped.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

import app.parcel.ParcelUtil;

public final class ServiceResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        int value = 0;
        zat result = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                value = ParcelUtil.readInt(parcel, readInt);
            } else if (c != 2) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                result = ParcelUtil.readParcelable(parcel, readInt, zat.CREATOR);
            }
        }
        // Verifies reading stopped exactly at the header's end; a missing field leaves 0 or null
        // in the result.
        ParcelUtil.ensureAtEnd(parcel, end);
        return new zai(value, result);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zai[i];
    }
}
