/*
 * Loads the recharge history through the repository and keeps only the entries whose card number
 * matches the selected card. loadHistory turns loading on and subscribes to the history call
 * through a HistoryCallback. Either a result or an error turns loading off again, and a swipe
 * refresh reruns the whole load. card must be set before a result arrives, because the filter
 * reads its card number.
 */
package cardrecharge;

import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.disposables.Disposable;
import app.callback.ResultCallback;
import app.di.DaggerAppComponent;
import app.common.ErrorDetail;
import app.ui2.BaseViewModel;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.response.CardRechargeHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import trip.search.TripFilterPredicate;

public class CardRechargeHistoryViewModel extends BaseViewModel<Object> {

    public final HistoryApi repository;
    public Card card;
    public ObservableField<List<CardRechargeHistory>> histories = new ObservableField<>(new ArrayList<>());
    public CardRechargeHistoryAdapter adapter = new CardRechargeHistoryAdapter(new ArrayList<>());

    public CardRechargeHistoryViewModel() {
        super();
        // The repository's API helper and context come from the app-wide component's providers.
        DaggerAppComponent component = (DaggerAppComponent) ApplicationClass.appComponent;
        this.repository = new HistoryRepository(component.apiHelperProvider.get(), component.contextProvider.get());
    }

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadHistory();
        }
    };

    public Disposable loadHistory() {
        setLoading(true);
        // repository is typed as HistoryApi, but subscribe and apiHelper belong to
        // HistoryRepository; the constructor always stores one, so this cast holds.
        HistoryRepository historyRepository = (HistoryRepository) repository;
        return historyRepository.subscribe(historyRepository.apiHelper.getCardRechargeHistory(),
                new HistoryCallback(historyRepository, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                List<CardRechargeHistory> list = (List<CardRechargeHistory>) result;
                setLoading(false);
                histories.get().clear();
                // keep only the recharges of the selected card
                histories.set((List) list.stream().parallel()
                        .filter(new TripFilterPredicate(CardRechargeHistoryViewModel.this))
                        .collect(Collectors.toList()));
                // Fires the observers of histories whether or not set already did.
                histories.notifyChange();
            }

            @Override
            public void onError(List errors) {
                // An error only ends loading; histories keeps whatever it held before.
                setLoading(false);
            }
        }));
    }
}
