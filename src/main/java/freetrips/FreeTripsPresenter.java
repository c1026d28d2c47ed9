package freetrips;

import androidx.databinding.ObservableField;

import app.di.DaggerAppComponent;
import app.promo.PromoGateway;
import app.promo.PromoGatewayImpl;
import app.ui2.BaseViewModel;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.request.Book;

/**
 * Free trips screen state: the user's own promo code once created (POST promoCode/create), and
 * the gateway that creates it.
 */
public class FreeTripsPresenter extends BaseViewModel<FreeTripsView> {
    public final ObservableField<Book.PromoCode> promoCode = new ObservableField<>();
    public final PromoGateway promoGateway;

    public FreeTripsPresenter() {
        DaggerAppComponent component = (DaggerAppComponent) ApplicationClass.appComponent;
        promoGateway = new PromoGatewayImpl(component.apiHelperProvider.get(), component.contextProvider.get());
    }
}
