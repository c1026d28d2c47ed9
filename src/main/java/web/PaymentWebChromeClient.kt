/*
 * The WebView reports load progress from 0 to 100. The bar stays visible below 100 and goes at
 * 100. The safe call skips layouts that have no progressBar.
 */
package web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.selmeza.tazcara.R
import team.opay.business.cashier.sdk.pay.PaymentWebActivity

/**
 * Shows the cashier page's progress bar while the page loads.
 */
class PaymentWebChromeClient(private val activity: PaymentWebActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
            if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
