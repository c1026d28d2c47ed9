/*
 * Binds a password-reset form to a ResetPasswordViewModel. The email field is two-way bound to
 * emailInput and shows emailError, and a progress bar and the reset button trade visibility with
 * the loading flag. The three observables emailInput, emailError and loading sit in slots 0 to 2,
 * and each sets one dirty bit through onFieldChange. Setting the view model sets 0x8,
 * invalidateAll sets 0x10, and executeBindings clears the bits under the lock and updates only the
 * affected views. A reset click checks the email and either starts the reset request or shows an
 * error.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.selmeza.tazcara.R;
import app.ui3.UserViewModel;
import app.ui3.UserResponseCallback;
import app.resetpassword.ResetPasswordViewModel;
import app.resetpassword.ResetRequestCallback;
import validation.StringValidator;

public class ForgotPasswordBinding extends InputFormBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback1;
    public InverseBindingListener emailInputandroidTextAttrChanged;
    public long mDirtyFlags;
    public final ProgressBar mboundView4;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four views without bindings are found by id into slots 5 to 8.
        sViewsWithIds.put(R.id.toCityNameTv, 5);
        sViewsWithIds.put(R.id.forgetPasswordTv, 6);
        sViewsWithIds.put(R.id.endGl, 7);
        sViewsWithIds.put(R.id.startGl, 8);
    }

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root (0), layoutGroup (1), emailInput (2), resetButton (3), progress bar (4)
        // and the four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (EditText) bindings[2], (Guideline) bindings[7]
                , (TextView) bindings[6], (ConstraintLayout) bindings[1]
                , (Guideline) bindings[8], (AppCompatButton) bindings[3]
                , (TextView) bindings[5]);
        // The reverse half of the two-way binding: on each text change the field's text is written
        // into viewModel.emailInput, and nothing is written when the view model or its field is
        // null. If the stored value changes, bit 0x1 is set and the next pass puts that same text
        // back into the field.
        this.emailInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.emailInput
                String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
                ResetPasswordViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelEmailInput = viewModel.emailInput;
                    boolean viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                    if (viewModelEmailInputJavaLangObjectNull) {
                        viewModelEmailInput.set(callbackArg_0);
                    }
                }
            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 0x10 alone.
        this.mDirtyFlags = -1L;
        this.emailInput.setTag(null);
        this.layoutGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The progress bar in slot 4 is kept here because the loading flag drives its visibility.
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.resetButton.setTag(null);
        // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding so it can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // invalidate all
        this.invalidateAll();
    }

    /**
     * Only id 8 is accepted: the view model is stored, bit 0x8 marks every block that reads from
     * it, and a rebind is scheduled. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mViewModel = (ResetPasswordViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The error is cleared first. notifyChange follows each set so that listeners hear of it even
     * when the value did not change, e.g. when the error was already null. An empty or invalid
     * email gets the localized signup email error. A valid one turns loading on and goes to
     * repository.execute with the resetEmail call, plus a UserResponseCallback wrapping a
     * ResetRequestCallback for this view model.
     */
    @Override
    public final void onClick(int callbackId, View sourceView) {
        ResetPasswordViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.emailError.set(null);
            viewModel.emailError.notifyChange();
            if (!TextUtils.isEmpty(viewModel.emailInput.get()) && StringValidator.isValidEmail(viewModel.emailInput.get())) {
                viewModel.setLoading(true);
                UserViewModel repository = viewModel.repository;
                String email = viewModel.emailInput.get();
                ResetRequestCallback resetCallback = new ResetRequestCallback(viewModel);
                repository.execute(repository.api.resetEmail(email), new UserResponseCallback(repository, resetCallback));
            } else {
                viewModel.emailError.set(viewModel.component.getString(R.string.error_signup_email));
                viewModel.emailError.notifyChange();
            }
        }
    }

    /**
     * Same pattern as the other bindings: bits are copied and cleared under the lock. The masks
     * 0x19, 0x1a and 0x1c each join one observable's bit with the view-model bit 0x8 and the
     * invalidate-all bit 0x10.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 emailInput, 0x2 emailError, 0x4 loading, 0x8 viewModel, 0x10 invalidate all
        ResetPasswordViewModel viewModel = mViewModel;
        String viewModelEmailInputGet;
        String viewModelEmailErrorGet;
        boolean viewModelLoadingGetNot;
        int viewModelLoadingGetViewINVISIBLEViewVISIBLE;
        int viewModelLoadingGetViewVISIBLEViewINVISIBLE;

        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> viewModelEmailInput;
                if (viewModel != null) {
                    viewModelEmailInput = viewModel.emailInput;
                } else {
                    viewModelEmailInput = null;
                }
                // Slot 0 makes later emailInput changes come back as bit 0x1.
                updateRegistration(0, viewModelEmailInput);
                if (viewModelEmailInput != null) {
                    viewModelEmailInputGet = viewModelEmailInput.get();
                } else {
                    viewModelEmailInputGet = null;
                }
            } else {
                viewModelEmailInputGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> viewModelEmailError;
                if (viewModel != null) {
                    viewModelEmailError = viewModel.emailError;
                } else {
                    viewModelEmailError = null;
                }
                // Slot 1 links emailError to bit 0x2.
                updateRegistration(1, viewModelEmailError);
                if (viewModelEmailError != null) {
                    viewModelEmailErrorGet = viewModelEmailError.get();
                } else {
                    viewModelEmailErrorGet = null;
                }
            } else {
                viewModelEmailErrorGet = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0x1cL;
            if (loadingDirtyFlags != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Slot 2 links the loading flag to bit 0x4; a missing view model or flag counts as
                // not loading.
                updateRegistration(2, viewModelLoading);
                boolean viewModelLoadingGet;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if (loadingDirtyFlags != 0L) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // Loading true leaves the button disabled and INVISIBLE and the progress bar
                // VISIBLE; loading false makes the button enabled and VISIBLE and the bar
                // INVISIBLE.
                viewModelLoadingGetNot = !viewModelLoadingGet;
                viewModelLoadingGetViewINVISIBLEViewVISIBLE = viewModelLoadingGet ? View.INVISIBLE : View.VISIBLE;
                viewModelLoadingGetViewVISIBLEViewINVISIBLE = viewModelLoadingGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelLoadingGetNot = false;
                viewModelLoadingGetViewINVISIBLEViewVISIBLE = 0;
                viewModelLoadingGetViewVISIBLEViewINVISIBLE = 0;
            }
        } else {
            viewModelEmailInputGet = null;
            viewModelEmailErrorGet = null;
            viewModelLoadingGetNot = false;
            viewModelLoadingGetViewINVISIBLEViewVISIBLE = 0;
            viewModelLoadingGetViewVISIBLEViewINVISIBLE = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // A null error clears any error shown on the field.
            this.emailInput.setError(viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailInputGet);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The text watcher and the click listener depend on no data, so they are attached only
            // on a full invalidation; the watcher calls emailInputandroidTextAttrChanged, which
            // writes edits back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            this.resetButton.setOnClickListener(mCallback1);
        }
        // All three loading-driven updates share the 0x1c mask, so the progress bar and the button
        // always change together.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.mboundView4.setVisibility(viewModelLoadingGetViewVISIBLEViewINVISIBLE);
            this.resetButton.setEnabled(viewModelLoadingGetNot);
            this.resetButton.setVisibility(viewModelLoadingGetViewINVISIBLEViewVISIBLE);
        }
    }

    /**
     * Slots 0 and 1 both hold an ObservableField<String>, so only the slot id decides whether the
     * input bit or the error bit is set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailInput((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the input dirty; other ids return false.
     */
    private boolean onChangeViewModelEmailInput(ObservableField<String> ViewModelEmailInput, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the error dirty.
     */
    private boolean onChangeViewModelEmailError(ObservableField<String> ViewModelEmailError, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the loading flag dirty.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * True while any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

        /**
         * Assigns the invalidate-all bit alone; every update mask includes 0x10, so the next pass
         * refreshes all views and attaches both listeners.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                this.mDirtyFlags = 0x10L;
            }
            requestRebind();
        }
}
