/*
 * Starts a cashier payment from an activity or fragment: createOrder turns a PayInput into an
 * OrderInput, serializes it to JSON with Gson and sends it through CashierRequest with a header
 * built from the merchant id and public key. Results come back through an optional callback as a
 * status plus an ApiResponse rebuilt from the response's data, code and message. When the task was
 * created from a fragment, the request is bound to that fragment; otherwise it uses the activity
 * alone.
 */
package team.opay.business.cashier.sdk.pay

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import payment.ApiResponse
import payment.EmptyData
import payment.OrderInfo
import payment.OrderInput
import payment.PayInput
import payment.PaymentAmount
import payment.Product
import payment.RequestHeader
import payment.ResultStatus
import unnamed.CashierRequest

@Keep
class PaymentTask {
    companion object {
        const val DEFAULT_URL = "https://www.payment-gateway.example/"
        const val REQUEST_PAYMENT = 0x00C9
        const val RESULT_PAYMENT = 0x012D
        const val RESPONSE_DATA = "web_response_data"
        /**
         * Mutable and global: one value is shared by every PaymentTask in the process.
         */
        var sandBox = false
    }

    private val activity: FragmentActivity
    /**
     * Set only by the fragment constructor; it stays null for tasks built from an activity, which
     * sends createOrder down the activity-only path.
     */
    private var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    @Keep
    constructor(fragment: Fragment) : this(fragment.requireActivity()) {
        this.fragment = fragment
    }

    fun getCashierStatus(
        input: EmptyData,
        callback: ((ResultStatus, ApiResponse<OrderInfo>) -> Unit)? = null
    ): Boolean {
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }
        // Always fails while the activity is alive.
        throw NullPointerException()
    }

    fun createOrder(
        payInput: PayInput,
        callback: ((ResultStatus, ApiResponse<OrderInfo>) -> Unit)? = null
    ): Boolean {
        // A finishing or destroyed activity returns false and sends nothing; true below only means
        // the request was handed to CashierRequest, not that the payment succeeded.
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }
        val newInput =
            OrderInput(
                payInput.merchantName,
                payInput.countryCode.uppercase(),
                payInput.reference,
                PaymentAmount(payInput.payAmount, payInput.currency),
                Product(payInput.productName, payInput.productDescription),
                DEFAULT_URL,
                payInput.callbackUrl,
                DEFAULT_URL,
                payInput.userClientIP,
                payInput.expireAt,
                payInput.paymentType
            )
        val pairReq = Gson().toJson(newInput)
        val header = RequestHeader(payInput.merchantId, payInput.publicKey)
        val fragment = this.fragment
        if (fragment != null) {
            CashierRequest(fragment.requireActivity()).also { it.fragment = fragment }.send(header, pairReq) { status, response ->
                callback?.invoke(status, ApiResponse(response.data, response.code, response.message))
            }
        } else {
            CashierRequest(activity)
                .send(header, pairReq) { status, response ->
                    callback?.invoke(status, ApiResponse(response.data, response.code, response.message))
                }
        }
        return true
    }
}
