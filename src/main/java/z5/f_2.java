package z5;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import m5.j_2;

public final class f_2 implements j_2.a {
    public final m5.a a;
    public final ShareContent<?, ?> b;
    /**
     * Passed unchanged as the third argument to y5.c_2.a and y5.d.a.
     */
    public final boolean c;

    /**
     * @param shareDelegate The share delegate.
     * @param shareContent  The share content.
     */
    public f_2(m5.a shareDelegate,
               ShareContent<?, ?> shareContent,
               boolean shouldSkipValidation) {
        this.a = shareDelegate;
        this.b = shareContent;
        this.c = shouldSkipValidation;
    }

    @Override
    public Bundle a() {
        return y5.c_2.a(
                a.a(),
                b,
                c);
    }

    @Override
    public Bundle b() {
        return y5.d.a(
                a.a(),
                b,
                c);
    }
}
