/*
 * Base for data-bound screens. onCreate sets the layout direction from the locale, injects the
 * activity through the application's activity injector, and inflates getLayoutId() with data
 * binding. It then binds the view model under getBindingVariable() and registers the activity as
 * the view model's ResetView listener before calling setupViews. The ResetView methods show plain
 * toasts, Toasty toasts or a snackbar, and they share one progress dialog that dismiss cancels and
 * onFinish replaces. onDestroy disposes the running request and closes the dialog.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.support.LocaleHelper;
import app.ui.ResetView;
import app.util.DialogUtils;

import com.google.android.material.snackbar.Snackbar;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.internal.Preconditions;
import es.dmoral.toasty.Toasty;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import com.selmeza.tazcara.R;

public abstract class BaseActivity2<V extends BaseViewModel> extends AppCompatActivity implements ResetView {
    public static final int DEFAULT_VALUE = 0;

    public V viewModel;
    public ViewDataBinding binding;
    /** The same binding as binding, under the name the screens read. */
    public ViewDataBinding viewDataBinding;
    public ProgressDialog progressDialog;
    /** The screen's running request, if any. */
    public io.reactivex.disposables.Disposable disposable;
    public String screenName;

    public BaseActivity2() {
        // Registration happens in the constructor because the activity-result API requires
        // registerForActivityResult to be called before the activity is started.
        new ResultLauncher<>(this, new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), null);
    }

    public void showSuccessMessage(String msg) {
        Context applicationContext = getApplicationContext();
        int configValue = Toasty.DEFAULT_TEXT_COLOR;
        // Shows a short Toasty toast with a check-mark icon on Toasty's success colour, using the
        // application context.
        Toasty.custom(applicationContext, msg, applicationContext.getDrawable(R.drawable.ic_check_white_48dp), Toasty.SUCCESS_COLOR,
                Toast.LENGTH_SHORT, true, true).show();
    }


    @Override
    public void showEmailError(String string) {
        Snackbar.make(getWindow().getDecorView().getRootView(), string, 0).show();
    }

    @Override
    public void showPasswordError(String string) {
        Toasty.custom(getApplicationContext(), string, null, getApplicationContext().getColor(R.color.colorPrimary_70),
                Toast.LENGTH_LONG, false, true).show();
    }

    @Override
    public void showErrorCode(int resID) {
        Toasty.custom(getApplicationContext(), getString(resID), null,
                getApplicationContext().getColor(R.color.colorPrimary_70), Toast.LENGTH_LONG, false, true).show();
    }

    @Override
    public void showMessage(int resID) {
        Toast.makeText(getApplicationContext(), getString(resID), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageText(String string) {
        Toasty.error(getApplicationContext(), string, Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void showToast(String string) {
        Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismiss() {
        // Cancels only when the dialog exists and is showing, so it can be called repeatedly, or
        // before any dialog was created.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
    }

    @Override
    public void onFinish() {
        dismiss();
        // Any visible dialog is cancelled before progressDialog is pointed at the new loading
        // dialog, so the old one is not left on screen unreferenced.
        progressDialog = DialogUtils.showLoadingDialog(this);
    }

    public void addMarginFromBottom(View view) {
        if (!Build.FINGERPRINT.contains("generic")) {
            int navBarId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            if (navBarId > 0) {
                boolean hasNavBar = getResources().getBoolean(navBarId);
            } else {
                boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
                boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // dismiss runs only after super.onBackPressed returns normally. If the back handling
        // throws, the exception is printed and the dialog stays as it is.
        try {
            super.onBackPressed();
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // Uses the focused view's window token. With nothing focused, the keyboard is left
                // as it is.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the request before super.onDestroy, so no later result is delivered to this
        // activity.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        screenName = this.getLocalClassName();
        // The result of switchLocale sets the window's layout direction to right-to-left or
        // left-to-right before any content is inflated.
        if (LocaleHelper.switchLocale(this)) {
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        Application application = this.getApplication();
        // The application must implement HasActivityInjector; otherwise startup fails at once with a message
        // naming both classes.
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.getClass().getCanonicalName(),
                            HasActivityInjector.class.getCanonicalName()));
        }

        AndroidInjector<Activity> activityInjector =
                ((HasActivityInjector) application).activityInjector();
        Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null",
                application.getClass());
        // Injection runs before super.onCreate, so injected fields are set before the framework
        // callbacks and setupViews run.
        activityInjector.inject(this);

        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding = binding;
        // A view model that is already present, for example one set by injection, is kept.
        // createViewModel is called only when the field is still null.
        viewModel = viewModel == null ? createViewModel() : viewModel;
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
        // The listener is set after binding and before setupViews, so calls that setupViews
        // triggers on the view model can already report back to this activity.
        viewModel.listener = this;
        setupViews();
        new androidx.appcompat.view.ContextThemeWrapper(this, R.style.date_picker_style);
    }

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V createViewModel();

    public abstract void setupViews();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the view model after the framework has handled it. This needs
        // onCreate to have set viewModel.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
