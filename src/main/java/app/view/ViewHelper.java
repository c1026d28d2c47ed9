/*
 * Wraps a HostView as a View; the constructor's cast fails for non-View hosts.
 */
package app.view;

import android.view.View;

public final class ViewHelper {
    public final View view;
    public boolean pendingCheck = false;
    public int state = 0;

    public ViewHelper(HostView activity) {
        this.view = (View) activity;
    }
}
