package unnamed

import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicInteger
import web.TimeoutListener

/**
 * How long a cashier page may stay open: one countdown shared by the cashier pages, which tells
 * [callback] when it runs out.
 */
object PaymentTimer {
    const val TIMEOUT_MILLIS = 30 * 60 * 1000L

    val startCount = AtomicInteger()
    var callback: TimeoutListener? = null

    val timer: CountDownTimer by lazy {
        object : CountDownTimer(TIMEOUT_MILLIS, TIMEOUT_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                callback?.onTimeout()
            }
        }
    }
}
