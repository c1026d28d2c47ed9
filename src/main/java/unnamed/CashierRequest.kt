package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import payment.ApiResponse
import payment.OrderInfo
import payment.RequestHeader
import payment.ResultStatus

/**
 * One create-order call of the web cashier, made off the main thread for [activity] (or for
 * [fragment] when set): the cashier page it leads to reports its result to that host.
 */
class CashierRequest(val activity: FragmentActivity) {
    var fragment: Fragment? = null

    fun send(
        header: RequestHeader,
        params: String,
        callback: ((ResultStatus, ApiResponse<OrderInfo>) -> Unit)?
    ) {
        val host = this
        Thread({
            HttpPostUtils.doPost(CREATE_ORDER_PATH, header, params, CreateOrderCallback(callback, host, header))
        }, "cashier-create-order").start()
    }

    companion object {
        const val CREATE_ORDER_PATH = "/api/v1/international/cashier/create"
    }
}

/** The activity (and fragment) a cashier call reports to: the request that made it. */
typealias PaymentHost = CashierRequest
