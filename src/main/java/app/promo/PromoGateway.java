package app.promo;

/**
 * What the free trips presenter holds as its promo code source; PromoGatewayImpl is the
 * implementation and the callers cast to it for its calls.
 */
public interface PromoGateway {
}
