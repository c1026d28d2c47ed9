package app.ticket;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.request.Book;

import java.util.List;
import app.summary.BindingComponent;

/**
 * Reply of the promo code check on the booking summary. A valid code goes on the booking with its
 * discount and the prices are worked out again; a refused one shows the server's reason and leaves
 * only the typed text on the booking, so no earlier discount stays.
 */
public class PromoResultHandler implements ResultCallback<Book.PromoCode> {
    public final BindingComponent viewModel;

    public PromoResultHandler(BindingComponent viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(Book.PromoCode promoCode) {
        viewModel.promoLoading.set(false);
        viewModel.promoLoading.notifyChange();
        Book book = viewModel.bookField.get();
        book.setPromoCode(promoCode);
        viewModel.refresh();
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        viewModel.promoLoading.set(false);
        viewModel.promoLoading.notifyChange();
        Book book = viewModel.bookField.get();
        Book.PromoCode typed = book.new PromoCode();
        typed.setPromoText(book.getPromoCode().getPromoText());
        book.setPromoCode(typed);
        viewModel.refresh();
        if (!errors.isEmpty()) {
            viewModel.listener.showMessageText(errors.get(0).message);
        }
    }
}
