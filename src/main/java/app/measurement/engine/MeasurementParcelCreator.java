package app.measurement.engine;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzcl;

public final class MeasurementParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = k7.a.A(parcel);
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
            switch(((char)(67108863 & header))) {
                case 1: {
                    firstLong = k7.a.w(parcel, header);
                    break;
                }
                case 2: {
                    secondLong = k7.a.w(parcel, header);
                    break;
                }
                case 3: {
                    flag = k7.a.o(parcel, header);
                    break;
                }
                case 4: {
                    firstText = k7.a.i(parcel, header);
                    break;
                }
                case 5: {
                    secondText = k7.a.i(parcel, header);
                    break;
                }
                case 6: {
                    thirdText = k7.a.i(parcel, header);
                    break;
                }
                case 7: {
                    extras = k7.a.c(parcel, header);
                    break;
                }
                case 8: {
                    fourthText = k7.a.i(parcel, header);
                    break;
                }
                default: {
                    k7.a.z(parcel, header);
                    break;
                }
            }
        }

        k7.a.n(parcel, end);
        return new zzcl(firstLong, secondLong, flag, firstText, secondText, thirdText, extras, fourthText);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int n) {
        return new zzcl[n];
    }
}
