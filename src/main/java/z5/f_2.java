/*
 * Provides share dialog parameters from a stored AppCall, share content and flag. Both methods
 * pass the call's ID, the content and that flag to a library factory, the legacy one or the
 * current one. Each request builds a new Bundle from the same stored values.
 */
package z5;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.LegacyNativeDialogParameters;
import com.facebook.share.internal.NativeDialogParameters;

public final class f_2 implements DialogPresenter.ParameterProvider {
    public final AppCall a;
    public final ShareContent<?, ?> b;
    /**
     * Sent unchanged as the third argument to both factory calls.
     */
    public final boolean c;

    /**
     * @param shareDelegate The share delegate.
     * @param shareContent  The share content.
     */
    public f_2(AppCall shareDelegate,
               ShareContent<?, ?> shareContent,
               boolean shouldSkipValidation) {
        this.a = shareDelegate;
        this.b = shareContent;
        this.c = shouldSkipValidation;
    }

    @Override
    public Bundle getLegacyParameters() {
        return LegacyNativeDialogParameters.create(
                a.getCallId(),
                b,
                c);
    }

    @Override
    public Bundle getParameters() {
        // Uses the current factory with the same values as getLegacyParameters.
        return NativeDialogParameters.create(
                a.getCallId(),
                b,
                c);
    }
}
