/*
 * Sends a JSON POST to the payment gateway and reports the outcome through reqCallback on the
 * calling thread, since the call blocks. The request carries the merchant's public key and
 * merchant id from the header. A 200 response is read as text and parsed with Gson; other HTTP
 * codes and I/O failures become ERROR responses labelled "Network error". The connection is
 * disconnected on every path.
 */
package unnamed

import com.google.gson.Gson
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import payment.ApiResponse
import payment.OrderInfo
import payment.RequestHeader
import payment.ResultStatus
import team.opay.business.cashier.sdk.pay.PaymentTask

object HttpPostUtils {
    fun doPost(apiPath:String,
               header: RequestHeader,
               json: String,
               reqCallback: (status: ResultStatus, response: ApiResponse<OrderInfo>) -> Unit) {

        var status = ResultStatus.ERROR
        var response = ""
        var connection: HttpURLConnection? = null
        // A tazcara.paymentUrl system property replaces the base URL in both modes.
        // PaymentTask.sandBox only chooses the default host.
        val baseUrl = if (PaymentTask.sandBox) {
            System.getProperty("tazcara.paymentUrl", "https://sandboxapi.gateway.example")
        } else System.getProperty("tazcara.paymentUrl", "https://api.gateway.example")
        val requestUrl = baseUrl + apiPath
        val url = URL(requestUrl)
        Log.e("requestUrl = $url")
        try {
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = 60000
            connection.readTimeout = 60000
            connection.useCaches = false
            connection.doOutput = true
            connection.doInput = true
            // An empty body returns before anything is sent, and reqCallback is not called. The
            // finally block still disconnects.
            if (json.isEmpty()) {
                return
            }
            connection.setRequestProperty("Content-Type", "application/json; utf-8")
            connection.setRequestProperty("Authorization", "Bearer ${header.publicKey}")
            connection.setRequestProperty("MerchantId", header.merchantId)
            connection.setRequestProperty("ClientSource", "AndroidSDK")
            val out = DataOutputStream(connection.outputStream)
            val bytes: ByteArray = json.toByteArray()
            out.write(bytes)
            out.flush()
            if (connection.responseCode == 200) {
                var `in` : DataInputStream? = null
                var isr: InputStreamReader? = null
                var buffReader: BufferedReader? = null
                try {
                    `in` = DataInputStream(connection.inputStream)
                    isr = InputStreamReader(`in`, "UTF-8")
                    buffReader = BufferedReader(isr)

                    // Lines are joined without line breaks, which does not matter for JSON
                    // parsing.
                    buffReader.forEachLine { line -> response += line }
                } catch (e: Exception) {
                    Log.e("HttpPostUtils doPost error: $e")
                    // Rewrapping as an IOException lets the outer catch report it as a network
                    // error after the finally block closes the readers.
                    throw IOException(e)
                } finally {
                    try {
                        buffReader?.close()
                        isr?.close()
                        `in`?.close()
                    } catch (e: IOException) {
                        Log.e("HttpPostUtils doPost error: $e")
                    }
                }

                // ApiResponse is parsed as a raw class, so data arrives as a generic Gson
                // structure. Serialising it back and parsing that as OrderInfo produces the typed
                // order.
                val ans = Gson().fromJson(response, ApiResponse::class.java)
                if (ans.code == "00000" && ans.data != null) {
                    val orderInfo = Gson().fromJson(Gson().toJson(ans.data), OrderInfo::class.java)
                    reqCallback(ResultStatus.SUCCESS, ApiResponse(orderInfo, ans.code, ans.message))
                } else {
                    reqCallback(ResultStatus.ERROR, ApiResponse(null, ans.code, ans.message))
                }
            } else {
                val code = connection.responseCode.toString()
                reqCallback(status, ApiResponse(null, code, "Network error"))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Covers connection and read failures, including those thrown by responseCode. The
            // code is empty here, unlike the HTTP-status case above, which carries the numeric
            // code.
            reqCallback(status, ApiResponse(null, "", "Network error"))
        } finally {
            if (connection != null) {
                connection.disconnect()
            }
        }
    }
}
