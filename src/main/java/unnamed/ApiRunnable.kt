/*
 * Packs one of three deferred jobs into a Runnable: create a cashier order over HTTP, run a
 * click-event prediction, or hand an event to a transport backend. Each public constructor fixes
 * caseId and stores its four arguments untyped. run casts them back according to caseId, so the
 * argument order each constructor uses must match the casts in run. Whatever thread runs this
 * carries the work, including the blocking HTTP call in HttpPostUtils.doPost.
 */
package unnamed

import app.crash.CrashGuard
import callbacks.ScheduleCallback
import java.util.Locale
import java.util.logging.Logger
import model.ModelManager
import org.json.JSONObject
import payment.ApiResponse
import payment.OrderInfo
import payment.RequestHeader
import payment.ResultStatus
import prediction.ClickPredictionListener
import prediction.FeatureExtractor
import prediction.PredictionHistory
import scheduling.EventScheduler
import sdk.RuntimeFlags
import tasks.ScheduleTask
import transport.Event
import transport.EventContext
import util.AppInfo

class ApiRunnable private constructor(
    val caseId: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Runnable {

    /**
     * Any caseId other than 0 or 1 goes to run2. Only the third constructor, which passes 2,
     * produces such a value.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                run0(
                    arg1 as RequestHeader,
                    arg2 as String,
                    arg3 as ((ResultStatus, ApiResponse<OrderInfo>) -> Unit)?,
                    arg4 as PaymentHost,
                )
            }
            1 -> {
                run1(
                    arg1 as JSONObject,
                    arg2 as String,
                    arg3 as ClickPredictionListener,
                    arg4 as String,
                )
            }
            else -> {
                run2(
                    arg1 as EventScheduler,
                    arg2 as EventContext,
                    arg3 as ScheduleCallback,
                    arg4 as Event,
                )
            }
        }
    }

    private fun run0(
        header: RequestHeader,
        params: String,
        callback: ((ResultStatus, ApiResponse<OrderInfo>) -> Unit)?,
        host: PaymentHost,
    ) {
        HttpPostUtils.doPost("/api/v1/international/cashier/create", header, params, CreateOrderCallback(callback, host, header))
    }

    private fun run1(viewData: JSONObject, buttonText: String, buttonTag: ClickPredictionListener, pathId: String) {
        // Skips the prediction entirely while CrashGuard reports ClickPredictionListener as
        // ignored.
        if (CrashGuard.isIgnored(ClickPredictionListener::class.java))
            return
        try {
            // The !! throws a NullPointerException when no app name is found. The Exception catch
            // below swallows it, so no prediction is made.
            val appId = AppInfo.getAppName(RuntimeFlags.getApplicationContext())!!.lowercase(Locale.getDefault())
            val viewHierarchy = FeatureExtractor.denseFeatures(viewData, appId)
            val buttonDesc = FeatureExtractor.textFeature(buttonText, buttonTag.screenName, appId)

            if (viewHierarchy != null) {
                ModelManager.predict(
                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                    arrayOf(viewHierarchy), arrayOf(buttonDesc)
                )?.let { prediction ->
                    val event = prediction[0]
                    // Only the first result of the prediction is used. It is recorded under pathId
                    // even when it is "other", but only other results reach handlePrediction.
                    PredictionHistory.addPrediction(pathId, event)
                    if (event != "other") {
                        ClickPredictionListener.handlePrediction(event, buttonText, viewHierarchy)
                    }
                }
            }
        } catch (e: Exception) {
            // prediction failures are ignored
        } catch (e2: Throwable) {
            // Ordinary exceptions are dropped silently. Any other Throwable, such as an Error, is
            // reported to CrashGuard under ClickPredictionListener.
            CrashGuard.reportCrash(e2, ClickPredictionListener::class.java)
        }
    }

    private fun run2(
        c: EventScheduler,
        name: EventContext,
        priority: ScheduleCallback,
        event: Event,
    ) {
        val L: Logger = EventScheduler.LOGGER
        try {
            // Looks up the backend by the context's backend name. An unregistered name does not
            // throw; it is reported to the callback as an IllegalArgumentException.
            val m = c.backends.get(name.backendName())
            if (m == null) {
                val message: String =
                    String.format("Transport backend '%s' is not registered", name.backendName())
                L.warning(message)
                priority.onSchedule(IllegalArgumentException(message))
            } else {
                val decorated = m.decorate(event)
                c.executor.execute(ScheduleTask(c, name, decorated))
                // A null result here only means the task was submitted to the executor, not that
                // the event has been sent.
                priority.onSchedule(null)
            }
        } catch (e: Exception) {
            L.warning("Error scheduling event " + e.message)
            // Any exception raised while decorating or submitting is passed to the same callback,
            // so each path calls onSchedule once.
            priority.onSchedule(e)
        }
    }

    constructor(header: RequestHeader, params: String, callback: ((ResultStatus, ApiResponse<OrderInfo>) -> Unit)?, host: PaymentHost) : this(
        0,
        header, params, callback, host
    )

    constructor(viewData: JSONObject, buttonText: String, buttonTag: ClickPredictionListener, pathId: String) : this(
        1,
        viewData, buttonText, buttonTag, pathId
    )

    constructor(
        arg1: EventScheduler, arg2: EventContext, arg3: ScheduleCallback, arg4: Event
    ) : this(2, arg1, arg2, arg3, arg4)
}
