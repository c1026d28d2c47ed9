/*
 * Handles the outcome of the order-creation request. On success it opens PaymentWebActivity with
 * the merchant id and order, using request code 201. Any other status is passed straight to the
 * caller's callback.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import payment.ApiResponse
import payment.OrderInfo
import payment.RequestHeader
import payment.ResultStatus
import team.opay.business.cashier.sdk.pay.PaymentTask
import team.opay.business.cashier.sdk.pay.PaymentWebActivity

class PaymentResultCallback(
    val response: ApiResponse<OrderInfo>,
    val status: ResultStatus,
    val callback: ((ResultStatus, ApiResponse<OrderInfo>) -> Unit)?,
    val host: PaymentHost,
    val header: RequestHeader
) : () -> Unit {

    override fun invoke() {
        Log.e("response = $response")
        when (status) {
            ResultStatus.SUCCESS -> {
                val cashierUrl = response.data?.cashierUrl ?: ""
                val orderInfo: OrderInfo = response.data as OrderInfo
                // In sandbox mode the caller also hears about success before the web page opens.
                // Outside sandbox, a success is not forwarded to the callback here.
                if (PaymentTask.sandBox) {
                    callback?.invoke(status, response)
                }
                // With an empty cashier URL nothing is launched.
                if (cashierUrl.isNotEmpty()) {
                    Log.e("--orderInfo = $orderInfo")
                    val merchantId = header.merchantId
                    val intent = Intent(host.activity, PaymentWebActivity::class.java)
                    intent.putExtra("merchant_id", merchantId)
                    intent.putExtra("order_info", orderInfo)
                    // A fragment, when present, starts the activity itself, so the result with
                    // code 201 comes back to the fragment rather than to the host activity.
                    val fragment: Fragment? = host.fragment
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, 201)
                    } else {
                        host.activity.startActivityForResult(intent, 201)
                    }
                }
            }
            else -> {
                callback?.invoke(status, response)
            }
        }
    }
}
