package app.measurement.engine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads values written with a presence marker: an int 0 for null, else 1 and the value.
 */
public final class ParcelHelper {

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
