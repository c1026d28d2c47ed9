package freetrips;

import com.selmeza.tazcara.model.request.Book;

/**
 * The free trips screen as its presenter drives it.
 */
public interface FreeTripsView {
    void sharePromoCode(Book.PromoCode promoCode);
}
