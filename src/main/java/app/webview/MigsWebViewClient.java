/*
 * Handles navigation in the activity's WebView. A URL that begins with the activity's returnUrl
 * ends the activity and hands that URL back as the result; any other URL loads normally. The
 * page-start and error callbacks only defer to WebViewClient.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;

import app.config.BuildConfig;

public class MigsWebViewClient extends WebViewClient {

    public final MigsAuthenticationActivity activity;

    public MigsWebViewClient(MigsAuthenticationActivity a) {
        activity = a;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A redirect to the return URL ends the authentication and hands the URL back as the result.
        if (url.startsWith(activity.returnUrl)) {
            if (url.contains(activity.returnUrl)) {
                try {
                    Intent i = new Intent();
                    // The whole URL, query string included, goes under the 3DS_AUTHENTICATION key.
                    i.putExtra("3DS_AUTHENTICATION", url);
                    // The result is set before finish, so it is returned with the finished
                    // activity.
                    activity.setResult(Activity.RESULT_OK, i);
                    activity.webView.stopLoading();
                    activity.finish();
                    return true;
                } catch (Exception ex) {
                    ex.getMessage();
                    boolean debugMode = BuildConfig.DEBUG_MODE;
                }
            }
            // Returning true stops the WebView from loading the return URL even when the steps
            // above threw. Any other URL returns false and loads as usual.
            return true;
        }
        return false;
    }
}
