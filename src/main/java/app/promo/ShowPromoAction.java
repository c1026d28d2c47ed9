package app.promo;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.request.Book;

import java.util.List;

import freetrips.FreeTripsPresenter;

/**
 * Shows the created promo code on the free trips screen, or the first error.
 */
public class ShowPromoAction implements ResultCallback<Book.PromoCode> {
    public final FreeTripsPresenter presenter;

    public ShowPromoAction(FreeTripsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Book.PromoCode promoCode) {
        presenter.promoCode.set(promoCode);
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        presenter.listener.showMessageText(errors.get(0).message);
    }
}
