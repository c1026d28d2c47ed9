package app.recharge;

/**
 * What the recharge presenter holds as its recharge data source; RechargeRepository is the
 * implementation and the callers cast to it for its calls.
 */
public interface RechargeUseCase {
}
