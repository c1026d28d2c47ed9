/*
 * Holds a saved card token with its creation time and last four digits. Gson fills it from JSON
 * through the SerializedName keys, and Android passes it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, because Parcel values
 * are read back by position and not by name.
 */
package com.selvetor.android.fawryplugin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ZaltevexCardToken implements Parcelable{

    @SerializedName(value = "token")
    public String token;

    @SerializedName(value = "creationDate")
    public long creationDate;

    @SerializedName(value = "lastFourDigits")
    public String lastFourDigits;


    /**
     * Reads the fields in the exact order writeToParcel writes them: string, long, string.
     */
    public ZaltevexCardToken(Parcel parcel) {
        token = parcel.readString();
        creationDate = parcel.readLong();
        lastFourDigits = parcel.readString();

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any field added here must also be read at the same position in the Parcel constructor.
        parcel.writeString(token);
        parcel.writeLong(creationDate);
        parcel.writeString(lastFourDigits);
    }
    public static final Creator<ZaltevexCardToken> CREATOR = new Creator<ZaltevexCardToken>() {
        @Override
        public ZaltevexCardToken createFromParcel(Parcel in) {
            return new ZaltevexCardToken(in);
        }

        @Override
        public ZaltevexCardToken[] newArray(int size) {
            return new ZaltevexCardToken[size];
        }
    };
}
