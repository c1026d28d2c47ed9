package app.common;

import android.content.Context;
import android.util.Log;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.EmptyResponse;

import java.io.IOException;

/**
 * Debug log of the data layer, and the ErrorDetail of a failed call.
 */
public class Logger2 {
    public static final String TAG = "Logger2";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        Log.d(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void reportError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    /**
     * The first error the backend sent, else its message, else its code.
     */
    public static ErrorDetail errorFromResponse(Context context, EmptyResponse response) {
        ErrorDetail detail = new ErrorDetail();
        if (response == null) {
            detail.message = context.getString(R.string.error_not_found);
        } else if (response.getErrors() != null && response.getErrors().length > 0) {
            detail.message = response.getErrors()[0];
        } else if (response.getMessage() != null) {
            detail.message = response.getMessage();
        } else {
            detail.message = String.valueOf(response.getCode());
        }
        return detail;
    }

    /**
     * A failed connection (no network, timeout, refused) reads as the internet connection error.
     */
    public static ErrorDetail errorFromThrowable(Context context, Throwable throwable) {
        ErrorDetail detail = new ErrorDetail();
        if (throwable instanceof IOException) {
            detail.message = context.getString(R.string.error_in_internet_connection);
        } else {
            detail.message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        }
        return detail;
    }
}
