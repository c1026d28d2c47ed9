/*
 * Supplies dialog parameters for share content. Both the legacy and the current Bundle are built
 * from the stored call's ID and the content, and both methods always pass false as the third
 * argument to create.
 */
package z5;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.LegacyNativeDialogParameters;
import com.facebook.share.internal.NativeDialogParameters;

public class b_2 implements DialogPresenter.ParameterProvider {

    public final AppCall a;
    public final ShareContent b;

    /**
     * Only shareDelegate and shareContent are kept; the call's ID is read each time parameters are
     * requested.
     */
    public b_2(Object handler, AppCall shareDelegate, ShareContent shareContent, boolean shouldFailOnDataError) {
        this.a = shareDelegate;
        this.b = shareContent;
    }

    @Override
    public Bundle getLegacyParameters() {
        return LegacyNativeDialogParameters.create(a.getCallId(), b, false);
    }

    @Override
    public Bundle getParameters() {
        return NativeDialogParameters.create(a.getCallId(), b, false);
    }
}
