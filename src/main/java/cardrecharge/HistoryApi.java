package cardrecharge;

/**
 * What the recharge history view model holds as its data source; HistoryRepository is the
 * implementation and the callers cast to it for its calls.
 */
public interface HistoryApi {
}
