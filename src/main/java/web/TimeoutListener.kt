package web

import android.content.Intent
import payment.WebJsResponse
import team.opay.business.cashier.sdk.pay.PaymentTask
import team.opay.business.cashier.sdk.pay.PaymentWebActivity

/**
 * Closes the cashier page when its time is up: the checkout gets the order as CLOSE.
 */
class TimeoutListener(private val activity: PaymentWebActivity) {

    fun onTimeout() {
        if (activity.isFinishing) {
            return
        }
        // payNo and referenceCode stay "" (bits 0x08 and 0x20)
        val response = WebJsResponse("TIMEOUT", "CLOSE", activity.orderInfo?.orderNo ?: "", null, "", null, 0x28)
        val data = Intent()
        data.putExtra(PaymentTask.RESPONSE_DATA, response)
        activity.setResult(PaymentTask.RESULT_PAYMENT, data)
        activity.finish()
    }
}
