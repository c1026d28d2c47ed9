/*
 * Rebuilds a zzcl object from a SafeParcel-encoded Parcel. It reads the object header to find the
 * end position, then reads tagged fields one at a time until it reaches that position. Each field
 * id selects which local receives the value, and unknown ids are skipped, so fields may arrive in
 * any order or be absent.
 */
package app.measurement.engine;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzcl;

public final class MeasurementParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0, null or false.
        long firstLong = 0;
        long secondLong = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        Bundle extras = null;
        String fourthText = null;
        boolean flag = false;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask and the char cast keep the low 16 bits of the header as the field id; for
            // example, a header whose low 16 bits are 4 reads a string into firstText.
            switch(((char)(67108863 & header))) {
                case 1: {
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 2: {
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                case 8: {
                    fourthText = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // This throws if reading stopped anywhere other than exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor argument order differs from the field ids: the flag (id 3) comes third,
        // after both longs.
        return new zzcl(firstLong, secondLong, flag, firstText, secondText, thirdText, extras, fourthText);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int n) {
        return new zzcl[n];
    }
}
