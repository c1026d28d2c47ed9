package unnamed

import payment.ApiResponse
import payment.OrderInfo
import payment.RequestHeader
import payment.ResultStatus

/**
 * Takes the create-order reply off the network thread to the host's main thread, where
 * [PaymentResultCallback] opens the cashier page or tells the caller.
 */
class CreateOrderCallback(
    val callback: ((ResultStatus, ApiResponse<OrderInfo>) -> Unit)?,
    val host: PaymentHost,
    val header: RequestHeader
) : (ResultStatus, ApiResponse<OrderInfo>) -> Unit {

    override fun invoke(status: ResultStatus, response: ApiResponse<OrderInfo>) {
        val result = PaymentResultCallback(response, status, callback, host, header)
        host.activity.runOnUiThread { result() }
    }
}
