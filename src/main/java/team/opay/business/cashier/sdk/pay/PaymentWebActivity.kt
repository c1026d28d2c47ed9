/*
 * Hosts the cashier web page for one order: onCreate reads the merchant id and OrderInfo from the
 * launching intent, wires a chrome client, a JavaScript bridge and a WebViewClient into the
 * WebView, and loads the order's cashier URL. It also claims the process-wide PaymentTimer for the
 * first two launches so that a timeout listener bound to this activity is called back. Pressing
 * back stores a PENDING WebJsResponse as the activity result under RESULT_PAYMENT, which the
 * caller reads from the RESPONSE_DATA extra.
 */
package team.opay.business.cashier.sdk.pay

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import payment.OrderInfo
import payment.WebJsResponse
import com.selmeza.tazcara.R
import unnamed.JsBridge
import unnamed.PaymentTimer
import web.PaymentWebChromeClient
import web.TimeoutListener

class PaymentWebActivity : AppCompatActivity() {
    var orderInfo: OrderInfo? = null
    private var hasError: Boolean = false
    private var progressBar: ProgressBar? = null
    private var webView: WebView? = null
    private var errorLayout: View? = null
    private var merchantId: String = ""

    // Each callback builds a log message and an exception without writing them anywhere.
    private inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val message = "url = " + url
            val e = Exception()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val message = "url = " + url
            val e = Exception()
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val message = "statusCode = " + errorResponse?.statusCode + ", url = " + request?.url
            val e = Exception()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only this request-based overload sets hasError; the deprecated overload below leaves
            // it unchanged.
            hasError = true
            val message = "description = " + error?.description + ", errorCode = " + error?.errorCode + ", url = " + request?.url
            val e = Exception()
        }

        @Suppress("deprecation")
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            val message = "description = " + description + ", url = " + failingUrl
            val e = Exception()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default handling cancels the load on any certificate error.
            super.onReceivedSslError(view, handler, error)
        }


        /**
         * Both overloads return false, so the WebView loads every URL itself instead of handing it
         * to the app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val message = "url = " + url
            val e = Exception()
            return false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val message = "----request.url = " + request?.url
            val e = Exception()
            return false
        }

    }
    private val webViewClient = PaymentWebViewClient()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_payment)

        merchantId = intent?.getStringExtra("merchant_id") ?: ""
        // The extra must be present and be an OrderInfo; a missing one makes this non-null cast
        // throw and ends onCreate.
        orderInfo = intent?.getSerializableExtra("order_info") as OrderInfo

        errorLayout = findViewById(R.id.errorLayout)
        progressBar = findViewById(R.id.progressBar)

        webView = findViewById(R.id.webAuth)
        this.webView?.let { webView ->

            webView.webChromeClient = PaymentWebChromeClient(this)
            // Registered before loadUrl so the first page's scripts can call it under this name;
            // the client is likewise set before loading so its callbacks cover the first page.
            webView.addJavascriptInterface(
                JsBridge(this),
                "dispatchMessageToOPayClient"
            )
            webView.webViewClient = webViewClient

            webView.settings.also {
                // JavaScript is needed both by the cashier page and by the bridge registered
                // above.
                it.javaScriptEnabled = true
                it.domStorageEnabled = true
            }

            // With no order info an empty URL is loaded.
            webView.loadUrl(orderInfo?.cashierUrl ?: "")
        }

        val iOnClickListener = TimeoutListener(this)

        // Only the first two registrations take over the callback and restart the shared timer.
        if (PaymentTimer.startCount.getAndIncrement() < 2) {
            PaymentTimer.callback = iOnClickListener
            try {
                // Cancel then start restarts the countdown from its full length, so a second
                // launch resets the time left by the first; the third and later launches, seeing a
                // counter of 2 or more, keep the current callback and timing.
                val timer: CountDownTimer = PaymentTimer.timer
                timer.cancel()
                timer.start()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // A missing order gives an empty order number, and merchantId is empty when the intent
            // lacked it.
            val response = WebJsResponse("KEYCODE_BACK", "PENDING", orderInfo?.orderNo ?: "", null, merchantId, null, 0x28)
            val backIntent = Intent()
            backIntent.putExtra(PaymentTask.RESPONSE_DATA, response)
            // Set before super handles the key, so the result is already in place when the default
            // back handling finishes the activity.
            setResult(PaymentTask.RESULT_PAYMENT, backIntent)
        }
        return super.onKeyDown(keyCode, event)
    }
}
