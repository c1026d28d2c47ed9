package terms;

import androidx.databinding.ObservableField;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.di.DaggerAppComponent;
import app.ui2.BaseViewModel;
import app.ui3.InfoRepository;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.response.StaticInfo;

import java.util.List;

/**
 * Terms screen state: the usage policy page (GET page/3) once loaded.
 */
public class TermsViewModel extends BaseViewModel<Object> {
    public final InfoRepository repository;
    /** Starts as an empty page: the screen renders the description as HTML from its first bind. */
    public final ObservableField<StaticInfo> staticInfo = new ObservableField<>(emptyPage());
    public final ResultCallback<StaticInfo> staticInfoCallback = new ResultCallback<StaticInfo>() {
        @Override
        public void onResult(StaticInfo info) {
            staticInfo.set(info);
        }

        @Override
        public void onError(List<ErrorDetail> errors) {
            listener.showMessageText(errors.get(0).message);
        }
    };

    private static StaticInfo emptyPage() {
        StaticInfo page = new StaticInfo();
        page.description = "";
        return page;
    }

    public TermsViewModel() {
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).apiViewModel();
    }
}
