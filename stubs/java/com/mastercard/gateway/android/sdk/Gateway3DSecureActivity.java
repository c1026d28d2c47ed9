// Stand-in for the Mastercard Gateway Android SDK (com.mastercard.gateway.android.sdk): the page that shows the
// card issuer's 3-D Secure HTML. The page ends by going to gatewaysdk://3dsecure?acsResult={json}; back cancels.
package com.mastercard.gateway.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads the HTML extra (empty if absent) into a WebView; any gatewaysdk: navigation ends with
 * RESULT_OK and its acsResult query value, while back ends with RESULT_CANCELED.
 */
public class Gateway3DSecureActivity extends Activity {
    public static final String EXTRA_HTML = "com.mastercard.gateway.android.HTML";
    public static final String EXTRA_ACS_RESULT = "com.mastercard.gateway.android.ACS_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (!"gatewaysdk".equals(uri.getScheme())) return false;
                Intent result = new Intent();
                result.putExtra(EXTRA_ACS_RESULT, uri.getQueryParameter("acsResult"));
                setResult(RESULT_OK, result);
                finish();
                return true;
            }
        });
        setContentView(web);
        String html = getIntent().getStringExtra(EXTRA_HTML);
        web.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
