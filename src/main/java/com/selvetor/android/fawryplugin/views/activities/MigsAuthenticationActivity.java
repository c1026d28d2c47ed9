/*
 * Shows a WebView that POSTs form fields, handed over in the launching Intent, to a request URL.
 * It lets the Migs web and chrome clients handle the loaded pages and progress. buildQueryString
 * URL-encodes the field map into the POST body. The activity is its own dialog cancel listener and
 * finishes when such a dialog is cancelled.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.zaltevex.ZaltevexApplication;
import app.resources4.IdResources;
import com.selmeza.tazcara.R;
import app.webview.MigsProgressChromeClient;
import app.webview.MigsWebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MigsAuthenticationActivity extends Activity implements DialogInterface.OnCancelListener {

    public WebView webView;
    public String requestUrl = null;
    public String returnUrl = null;
    public HashMap<String,String> requestBodyMap;
    public ProgressDialog progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The POST only happens when the Intent carries REQUEST_BODY_MAP. Without it the WebView
        // loads nothing here.
        requestBodyMap = (HashMap<String, String>) getIntent().getSerializableExtra("REQUEST_BODY_MAP");
        requestUrl = getIntent().getStringExtra("REQUEST_URL");
        // The form fields are sent in the POST body, not after this '?'.
        requestUrl += "?";
        returnUrl = getIntent().getStringExtra("RETURN_URL");

        setContentView(R.layout.activity_migs_authentication);

        webView = findViewById(IdResources.webView_migs);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new MigsProgressChromeClient(this));
        webView.setWebViewClient(new MigsWebViewClient(this));


        if (requestBodyMap != null) {
            try {
                // The URL-encoded string is all ASCII, so getBytes with the default charset keeps
                // its bytes unchanged.
                webView.postUrl(requestUrl, buildQueryString(requestBodyMap).getBytes());
            } catch (UnsupportedEncodingException e) {
                String message =e.getMessage();
                if(ZaltevexApplication.debugMode){
                }
            }
        }


    }
    /**
     * Joins the entries as key=value pairs separated by '&', with each key and value UTF-8
     * URL-encoded. Pairs follow HashMap iteration order, so their order is not fixed. For example,
     * an entry a -> "x y" gives "a=x+y", and an empty map gives an empty string.
     */
    public final String buildQueryString(HashMap<String, String> map) throws
            UnsupportedEncodingException {
        boolean first = true;
        StringBuilder encodedBuilder = new StringBuilder();

        Set<Map.Entry<String, String>> entrySet = map.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            if (first) {
                first = false;
            } else {
                encodedBuilder.append("&");
            }

            encodedBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return encodedBuilder.toString();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        finish();
    }
}
