/*
 * Shows a loading dialog from a WebView's load progress, keeping it in the activity's
 * progressDialog field. While progress is below 100, it makes a new dialog only when none is
 * showing, so repeated updates do not stack dialogs. At 100 it dismisses the dialog if one is
 * showing.
 */
package app.webview;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.util.DisplayMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;

import com.selmeza.tazcara.R;
import app.resources4.StringResources;

/** Shows a loading dialog while the page loads and dismisses it once loading is complete. */
public class MigsProgressChromeClient extends WebChromeClient {
    public final MigsAuthenticationActivity activity;

    public MigsProgressChromeClient(MigsAuthenticationActivity context) {
        activity = context;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress < 100) {
            if (activity.progressDialog == null || !activity.progressDialog.isShowing()) {
                // The activity is passed as the cancel listener. The dialog is cancelable, so the
                // back key can cancel it, while setCanceledOnTouchOutside(false) below blocks taps
                // outside it.
                activity.progressDialog = ProgressDialog.show(activity, "", activity.getString(StringResources.alert_loading_contents), true, true, activity);
                activity.progressDialog.setContentView(R.layout.loading_dialog_layout);
                activity.progressDialog.setCanceledOnTouchOutside(false);
                Dialog pd = activity.progressDialog;
                // The dialog spans 90% of the screen width.
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                // On a screen 1080 pixels wide, 1080 * 0.9 = 972 pixels; the int cast drops any
                // fraction.
                int w = (int) (dm.widthPixels * 0.9f);
                // The height already set on the window is kept unchanged.
                int h = pd.getWindow().getAttributes().height;
                pd.getWindow().setLayout(w, h);
            }
        } else {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();
            }
        }
    }
}
