/*
 * Handles the company list load for SubscriptionPresenter; both outcomes dismiss the presenter's
 * progress. A result replaces the presenter's company list and seeds the form defaults. With at
 * least one company, it picks the first company, that company's first origin city, and that city's
 * destinations, and it sets the month and year to next month.
 */
package app.subscription;

import com.selmeza.tazcara.model.Trip;

import app.callback.ResultCallback;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CompanyLoadCallback implements ResultCallback<List<Trip.Company>> {
    public final SubscriptionPresenter presenter;

    public CompanyLoadCallback(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(List errorDetails) {
        presenter.listener.dismiss();
    }

    @Override
    public void onResult(List<Trip.Company> companies) {
        presenter.listener.dismiss();
        presenter.companies.get().clear();
        if (companies != presenter.companies.get()) {
            presenter.companies.set(companies);
            presenter.companies.notifyChange();
        }
        presenter.companies.notifyChange();
        // The defaults read index 0 of the company's cities and of the first city's cities, so
        // both lists must be non-empty here or get(0) throws.
        if (!presenter.companies.get().isEmpty()) {
            presenter.subscriptionRequest.get().setCompany(companies.get(0));
            presenter.fromCities.set(presenter.subscriptionRequest.get().getCompany().getCities());
            presenter.toCities.set(presenter.fromCities.get().get(0).getCities());
            presenter.fromCities.notifyChange();
            presenter.toCities.notifyChange();
            presenter.subscriptionRequest.get().setFromCity(presenter.fromCities.get().get(0));
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            // The default month is next month. In December it becomes January (index 0), and the
            // year moves on to the next year with it.
            int currentYear = calendar.get(Calendar.YEAR);
            calendar.add(Calendar.MONTH, 1);
            presenter.subscriptionRequest.get().setMonth("" + presenter.months.get().get(calendar.get(Calendar.MONTH)));
            // years holds the current year at index 0, so the difference in years is the index to
            // read.
            presenter.subscriptionRequest.get().setYear(presenter.years.get().get(calendar.get(Calendar.YEAR) - currentYear));

            presenter.subscriptionRequest.notifyChange();
        }
    }
}
