package mainui;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The update manager MainActivity creates once per process and then reuses, as the update
 * library's own factory keeps its component.
 */
public final class UpdateManagerHolder {
    public static AppUpdateManager manager;

    private UpdateManagerHolder() {
    }
}
