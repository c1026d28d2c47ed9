/*
 * Rebuilds a zaa from a Parcel of tagged fields up to the header's end: ids 1 and 2 are ints, 3 an
 * Intent, others skipped.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

import app.parcel.ParcelUtil;

public final class IntentResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        int first = 0;
        int second = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Switches on the low 16 bits of the header, the field id; absent fields keep 0 or
            // null and a repeated id keeps the last value.
            switch ((char) readInt) {
                case 1:
                    first = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 2:
                    second = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 3:
                    intent = ParcelUtil.readParcelable(parcel, readInt, Intent.CREATOR);
                    break;
                default:
                    ParcelUtil.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new zaa(first, second, intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
