package app.subscription;

/**
 * What the subscription presenter holds as its data source; BasePresenter is the implementation
 * and the callers cast to it for its calls.
 */
public interface SubscriptionService {
}
