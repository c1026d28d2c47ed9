/*
 * Loads the contact details for the contact us screen: loadContactInfo subscribes to the
 * static-content call through the injected ApiViewModel, keeps the response data in contactInfo
 * and hands it to the navigator, or shows an error message on failure.
 */
package app.contactus;

import app.common.ErrorDetail;
import app.di.DaggerAppComponent;
import app.ui2.ApiCaller;
import app.ui2.BaseViewModel;
import app.ui3.ApiViewModel;
import app.ui3.InfoRepository;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.StaticContent;
import com.selmeza.tazcara.ui.contact_us.ContactUsActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Contact us screen state: the contact details of GET static_contents (email, phone, social
 * links) that the screen's actions use.
 */
public class ContactUsViewModel extends BaseViewModel<ContactUsActivity> {
    public final InfoRepository repository;
    /**
     * Starts as an empty StaticContent, so the screen's actions read an object, not null, before
     * the call returns.
     */
    public StaticContent contactInfo = new StaticContent();

    public ContactUsViewModel() {
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).apiViewModel();
    }

    /**
     * The returned Disposable lets the caller cancel the call.
     */
    public Disposable loadContactInfo() {
        // apiHelper6 and subscribe belong to ApiViewModel, so the injected repository is cast to
        // it.
        ApiViewModel apiViewModel = (ApiViewModel) repository;
        return apiViewModel.subscribe(apiViewModel.apiHelper6.getStaticContent(), new ApiCaller.ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                contactInfo = (StaticContent) response.getData();
                getNavigator().showContactInfo(contactInfo);
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                // Only the first error's message is shown.
                listener.showMessageText(errors.get(0).message);
            }
        });
    }
}
