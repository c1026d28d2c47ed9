/*
 * Carries an error code and message between Android components as a Parcelable. It is built empty,
 * copied from an ErrorInfo, or rebuilt from a Parcel.
 */
package com.selvetor.android.fawryplugin.models;

import android.os.Parcel;
import android.os.Parcelable;

import errors.ErrorInfo;

public class ZaltevexError implements Parcelable{

    public int errorCode;
    public String errorMessage;


    public ZaltevexError(){

    }
    /**
     * Reads an int and then a string, matching the order writeToParcel writes them.
     */
    public ZaltevexError(Parcel parcel) {
        errorCode = parcel.readInt();
        errorMessage = parcel.readString();
    }

    /**
     * A null ErrorInfo leaves errorCode at 0 and errorMessage null, the same as the no-argument
     * constructor.
     */
    public ZaltevexError(ErrorInfo errorInfo){
        if(errorInfo != null){
            this.errorCode = errorInfo.errorCode;
            this.errorMessage = errorInfo.errorMessage;
        }
    }


    public static final Creator<ZaltevexError> CREATOR = new Creator<ZaltevexError>() {
        @Override
        public ZaltevexError createFromParcel(Parcel in) {
            return new ZaltevexError(in);
        }

        @Override
        public ZaltevexError[] newArray(int size) {
            return new ZaltevexError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(errorCode);
        parcel.writeString(errorMessage);
    }
}
