package z5;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import m5.j_2;

public class b_2 implements j_2.a {

    public final m5.a a;
    public final ShareContent b;

    /**
     * handler and shouldFailOnDataError are not stored. Both bundle methods always pass false.
     */
    public b_2(a.b_2 handler, m5.a shareDelegate, ShareContent shareContent, boolean shouldFailOnDataError) {
        this.a = shareDelegate;
        this.b = shareContent;
    }

    @Override
    public Bundle a() {
        return y5.c_2.a(a.a(), b, false);
    }

    @Override
    public Bundle b() {
        return y5.d.a(a.a(), b, false);
    }
}
