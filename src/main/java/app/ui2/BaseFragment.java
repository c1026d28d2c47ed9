/*
 * Base for data-bound fragments. onCreate injects the fragment through the nearest injector host
 * and builds the view model. onCreateView inflates the layout, sets the fragment as the view
 * model's ResetView listener and calls setupViews, and onViewCreated then binds the view model to
 * the layout variable. A BaseActivity2 host is kept from onAttach to onDetach and is the context
 * for the loading dialog. ResetView messages use the host activity as their context.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.ResetView;
import app.util.DialogUtils;

import com.google.android.material.snackbar.Snackbar;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Preconditions;
import es.dmoral.toasty.Toasty;
import com.selmeza.tazcara.R;

import java.util.Objects;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment implements ResetView {
    public ProgressDialog progressDialog;
    public View rootView;
    public BaseActivity2 activity;
    public T binding;
    public V viewModel;

    @Override
    public void onFinish() {
        dismiss();
        // Needs a BaseActivity2 host, because onAttach sets activity only for one.
        progressDialog = DialogUtils.showLoadingDialog(activity);
    }

    @Override
    public void showErrorCode(int resID) {
        Toasty.error(requireActivity(), getResources().getString(resID), Toast.LENGTH_SHORT).show();
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V createViewModel();

    public abstract void setupViews();

    public abstract void setupListeners();

    public boolean isKeyboardActive() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no view argument reports whether the input method is active for any
        // view.
        if (imm.isActive()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        // onCreate has already built viewModel by this point. setupViews runs before onViewCreated
        // assigns the binding variable.
        viewModel.listener = this;
        setupViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigning the variable after onCreateView returns attaches the view model to the layout
        // only once the view exists.
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity2 host is kept; any other host leaves activity null.
        if (context instanceof BaseActivity2) {
            activity = (BaseActivity2) context;
            activity = Objects.requireNonNull(activity);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // find the nearest parent fragment, activity or application that provides a fragment injector
        Fragment parentFragment = this;
        Object injectorHost;
        // For example, a child fragment nested in a parent that implements
        // HasSupportFragmentInjector is injected by that parent. With no such parent, the activity
        // is tried, then the application. If none of the three qualifies, an
        // IllegalArgumentException names this class.
        while (true) {
            parentFragment = parentFragment.getParentFragment();
            if (parentFragment == null) {
                FragmentActivity fragmentActivity = requireActivity();
                if (fragmentActivity instanceof HasSupportFragmentInjector) {
                    injectorHost = fragmentActivity;
                } else if (fragmentActivity.getApplication() instanceof HasSupportFragmentInjector) {
                    injectorHost = fragmentActivity.getApplication();
                } else {
                    throw new IllegalArgumentException(String.format("No injector was found for %s",
                            getClass().getCanonicalName()));
                }
                break;
            }
            if (parentFragment instanceof HasSupportFragmentInjector) {
                injectorHost = parentFragment;
                break;
            }
        }
        HasSupportFragmentInjector injector = (HasSupportFragmentInjector) injectorHost;
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d("dagger.android.support",
                    String.format("An injector for %s was found in %s", getClass().getCanonicalName(),
                            injector.getClass().getCanonicalName()));
        }
        AndroidInjector<Fragment> fragmentInjector = injector.supportFragmentInjector();
        Preconditions.checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null",
                injector.getClass());
        // Injection comes before super.onCreate and createViewModel, so injected dependencies are
        // available when the view model is built.
        fragmentInjector.inject(this);

        super.onCreate(bundle);
        viewModel = createViewModel();
        // turn off the options menu and refresh it if it was on
        if (hasOptionsMenu()) {
            setHasOptionsMenu(false);
            if (isAdded() && !isHidden()) {
                requireActivity().invalidateOptionsMenu();
            }
        }
        new androidx.appcompat.view.ContextThemeWrapper(activity, R.style.date_picker_style);
    }

    @Override
    public void onDetach() {
        // Drops the host reference so the fragment no longer holds the activity once it is
        // detached.
        activity = null;
        super.onDetach();
    }

    @Override
    public void showPasswordError(String string) {
        Toasty.error(requireActivity(), string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmailError(String string) {
        Snackbar.make(requireActivity().getWindow().getDecorView().getRootView(), string, 0).show();
    }

    @Override
    public void showMessage(int resID) {
        Toast.makeText(requireActivity(), getResources().getString(resID), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String string) {
        Toast.makeText(requireActivity(), string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageText(String string) {
        Toasty.error(requireActivity(), string, Toast.LENGTH_SHORT, true).show();

    }

    @Override
    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
    }

    @Override
    public void onDestroyView() {
        // Closes any visible loading dialog before the view is torn down.
        dismiss();
        super.onDestroyView();
    }

}
