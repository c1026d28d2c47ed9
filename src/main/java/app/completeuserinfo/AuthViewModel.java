package app.completeuserinfo;

import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.request.Book;

import app.di.DaggerAppComponent;
import app.ui2.BaseViewModel;
import app.ui3.UserViewModel;
import completeinfo.CompleteUserInfoView;

/**
 * The traveller details of a pending booking: the booking whose user the form fills, and the time
 * left before its seats are released.
 */
public class AuthViewModel extends BaseViewModel<CompleteUserInfoView> {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Book> book = new ObservableField<>();
    public CountDownTimer countDownTimer;
    public final UserViewModel userViewModel;

    public AuthViewModel() {
        userViewModel = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel();
    }
}
