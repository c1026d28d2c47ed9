/*
 * Backs the form's data binding. The user field holds the UserData being edited, and submit writes
 * each failed check into that user's validation object. A valid registration goes straight to
 * register, while a valid edit waits for the view's confirmation before save. Both requests set
 * the push token first, show loading and keep their Disposable in request so that onDestroy can
 * drop it.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;

import java.util.Calendar;
import java.util.List;

import account.RegisterView;
import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.di.DaggerAppComponent;
import app.ui2.BaseViewModel;
import app.ui3.UserCallback;
import app.ui3.UserViewModel;
import fcm.FcmTokenProvider;
import io.reactivex.disposables.Disposable;
import validation.StringValidator;

/**
 * The account form of the registration and profile screens: it validates the user on the form and
 * creates the account (agent/register) or updates the profile (agent/profile/update).
 */
public class AccountViewModel extends BaseViewModel<RegisterView> {

    /**
     * The user on the form; registration without a given user starts from an empty one.
     */
    public final ObservableField<UserData> user = new ObservableField<>(new UserData());
    /**
     * Visibility toggles for the two password fields; both start hidden, and nothing in this class
     * changes them.
     */
    public final ObservableBoolean passwordVisible = new ObservableBoolean(false);
    public final ObservableBoolean rePasswordVisible = new ObservableBoolean(false);
    public final ObservableBoolean biometricSupported = new ObservableBoolean(false);
    /**
     * Taken from the app's Dagger component; it supplies the API, the preferences holding the push
     * token, the context used for phone checks and the execute call that runs requests.
     */
    public final UserViewModel userRepository;
    /**
     * Holds only the most recent register or save call, which onDestroy disposes.
     */
    public Disposable request;

    public AccountViewModel() {
        userRepository = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel();
    }

    public void setUser(UserData userData) {
        // notifyChange is also called, so bound views refresh even when the same UserData object
        // is set again.
        user.set(userData);
        user.notifyChange();
    }

    public void setGender(UserData.Gender gender) {
        // Mutates the held user in place; unlike setUser, it sends no change notification.
        user.get().setGender(gender);
    }

    /**
     * Opens a date picker on the birth date (today when none is set); the picked day becomes the
     * birth date.
     */
    public void pickBirthDate() {
        final UserData userData = user.get();
        Calendar calendar = Calendar.getInstance();
        // A birth date of 0 or below counts as unset and leaves the calendar on the current time.
        if (userData.getBirthDate() > 0) {
            calendar.setTimeInMillis(userData.getBirthDate());
        }
        DatePickerDialog.OnDateSetListener onDateSet = (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // clear zeroes the time fields, so the stored birth date is the picked day's midnight
            // in the default time zone. The month is zero-based in both the picker and Calendar,
            // so it passes straight through.
            picked.clear();
            picked.set(year, month, dayOfMonth);
            userData.setBirthDate(picked.getTimeInMillis());
            // The change is made inside UserData, so the field must be notified by hand for
            // bindings to see it.
            user.notifyChange();
        };
        // The view's createDialogBuilder supplies the dialog's context.
        new DatePickerDialog(getView().createDialogBuilder(), onDateSet, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Checks the form. A valid profile edit asks for confirmation first; a valid registration is
     * sent at once.
     */
    public void submit(boolean editMode) {
        UserData userData = user.get();
        UserData.UserValidation validation = userData.getUserValidation();
        userRepository.resetValidation(userData);
        // No check stops early. Every failing field gets its message in one pass, and valid only
        // records whether any check failed.
        boolean valid = true;
        if (TextUtils.isEmpty(userData.getName())) {
            validation.setErrorName(component.getString(R.string.error_signup_name));
            valid = false;
        }
        if (TextUtils.isEmpty(userData.getPhoneNo())) {
            validation.setErrorPhone(component.getString(R.string.error_signup_mobile));
            valid = false;
        } else if (!StringValidator.isValidPhone(userData.getPhoneNo(), userRepository.context2)) {
            validation.setErrorPhone(component.getString(R.string.error_signup_mobile_correction));
            valid = false;
        }
        if (TextUtils.isEmpty(userData.getEmail())) {
            validation.setErrorEmail(component.getString(R.string.error_signup_email));
            valid = false;
        } else if (!StringValidator.isValidEmail(userData.getEmail())) {
            validation.setErrorEmail(component.getString(R.string.error_signup_email_correction));
            valid = false;
        }
        // Only an account without a social login type has a password of its own.
        if (!editMode && TextUtils.isEmpty(userData.getLoginType())) {
            if (TextUtils.isEmpty(userData.getPassword())) {
                validation.setErrorPassword(component.getString(R.string.error_empty_password));
                valid = false;
            } else if (userData.getPassword().length() < 8) {
                validation.setErrorPassword(component.getString(R.string.invalid_password));
                valid = false;
            } else if (!userData.getPassword().equals(userData.getRePassword())) {
                // The mismatch error goes on the re-password field, and it is only reached once
                // the password itself has passed.
                validation.setErrorRePassword(component.getString(R.string.error_password_mismatch));
                valid = false;
            }
        }
        if (!valid) {
            return;
        }
        // editMode also skipped the password checks above, so a profile edit never checks the
        // password.
        if (editMode) {
            getView().showSaveConfirmation();
        } else {
            register();
        }
    }

    public void register() {
        UserData userData = user.get();
        // The push token is read from preferences and put on the user before the request is built,
        // so it is sent with the registration.
        userData.setFcm_token(FcmTokenProvider.getToken(userRepository.preferences));
        setLoading(true);
        // UserCallback wraps the result callback together with the repository, and the returned
        // Disposable is kept for onDestroy.
        request = userRepository.execute(userRepository.api.register(userData), new UserCallback(userRepository, new ResultCallback<UserData>() {
            @Override
            public void onResult(UserData registered) {
                setLoading(false);
                getView().onUserRegistered(registered);
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                setLoading(false);
                listener.showMessageText(errors.get(0).message);
            }
        }));
    }

    /**
     * Sends the confirmed profile update, with the device's push token as every account request.
     */
    public void save() {
        user.get().setFcm_token(FcmTokenProvider.getToken(userRepository.preferences));
        setLoading(true);
        // This follows the same pattern as register: loading shows until the callback answers,
        // then either onUserSaved runs or the first error's message is shown.
        request = userRepository.execute(userRepository.api.updateUser(user.get()), new UserCallback(userRepository, new ResultCallback<UserData>() {
            @Override
            public void onResult(UserData saved) {
                setLoading(false);
                getView().onUserSaved(saved);
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                setLoading(false);
                listener.showMessageText(errors.get(0).message);
            }
        }));
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * A request still running when the screen goes is dropped.
     */
    public void onDestroy() {
        if (request != null) {
            request.dispose();
        }
    }
}
