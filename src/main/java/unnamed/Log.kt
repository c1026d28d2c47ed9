package unnamed

/** The web cashier's log lines, under one tag. */
object Log {
    private const val TAG = "WebCashier"

    fun e(message: String) {
        android.util.Log.e(TAG, message)
    }
}
