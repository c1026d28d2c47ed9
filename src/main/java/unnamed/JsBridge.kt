package unnamed

import android.content.Intent
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import payment.WebJsResponse
import team.opay.business.cashier.sdk.pay.PaymentTask
import team.opay.business.cashier.sdk.pay.PaymentWebActivity

/**
 * What the cashier page tells the app: each message is a [WebJsResponse] as JSON (the page's event
 * and the order's status) and ends the page with it as the result for the checkout.
 */
class JsBridge(private val activity: PaymentWebActivity) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        Log.e("message = $message")
        val response = try {
            Gson().fromJson(message, WebJsResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return
        activity.runOnUiThread {
            val data = Intent()
            data.putExtra(PaymentTask.RESPONSE_DATA, response)
            activity.setResult(PaymentTask.RESULT_PAYMENT, data)
            activity.finish()
        }
    }
}
